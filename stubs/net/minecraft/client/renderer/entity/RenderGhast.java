/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Ghast renderer (model kept plain). */
public class RenderGhast extends RenderLiving
{
    private static final ResourceLocation field_110869_a = new ResourceLocation("textures/entity/ghast/ghast.png");

    public RenderGhast()
    {
        // An empty model in this stub; Minecraft passes ModelGhast.
        super(new ModelBase()
        {
        }, 0.5F);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return field_110869_a;
    }
}
