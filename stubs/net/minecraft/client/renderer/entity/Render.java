/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** An entity renderer: texture choice and the last bound texture are kept; nothing is drawn. */
public abstract class Render
{
    protected float field_76989_e;

    protected abstract ResourceLocation func_110775_a(Entity entity);

    /** getEntityTexture, callable from outside (tests). */
    public ResourceLocation getEntityTexture(Entity entity)
    {
        return func_110775_a(entity);
    }

    /**
     * Binds nothing in this stub; Minecraft binds the texture through the render manager.
     */
    protected void func_110776_a(ResourceLocation location)
    {
    }

    public void func_76976_a(RenderManager manager)
    {
    }

    public float getShadowSize()
    {
        return field_76989_e;
    }
}
