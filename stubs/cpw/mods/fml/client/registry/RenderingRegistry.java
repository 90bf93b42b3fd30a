/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package cpw.mods.fml.client.registry;

import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

/** Puts entity renderers into the RenderManager's map. */
public class RenderingRegistry
{
    /**
     * Stored at once here; FML queues it until renderers load.
     */
    public static void registerEntityRenderingHandler(Class<? extends Entity> cls, Render renderer)
    {
        renderer.func_76976_a(RenderManager.field_78727_a);
        RenderManager.field_78727_a.field_78729_o.put(cls, renderer);
    }

    public static Map<Class<? extends Entity>, Render> getRenderers()
    {
        return RenderManager.field_78727_a.field_78729_o;
    }
}
