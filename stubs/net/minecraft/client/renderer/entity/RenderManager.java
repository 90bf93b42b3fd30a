/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** Maps entity classes to renderers (filled by RenderingRegistry). */
public class RenderManager
{
    public static final RenderManager field_78727_a = new RenderManager();

    /**
     * Starts empty in this stub; Minecraft fills it with the vanilla renderers.
     */
    public final Map<Class<? extends Entity>, Render> field_78729_o = new LinkedHashMap<Class<? extends Entity>, Render>();
}
