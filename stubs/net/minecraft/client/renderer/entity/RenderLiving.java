/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;

/** A living-entity renderer with its main model and render-pass hooks (nothing drawn). */
public abstract class RenderLiving extends Render
{
    protected ModelBase field_77045_g;
    protected ModelBase field_77046_h;

    public RenderLiving(ModelBase model, float shadowSize)
    {
        this.field_77045_g = model;
        this.field_76989_e = shadowSize;
    }

    public void func_77042_a(ModelBase model)
    {
        field_77046_h = model;
    }

    public ModelBase getMainModel()
    {
        return field_77045_g;
    }

    public ModelBase getRenderPassModel()
    {
        return field_77046_h;
    }

    /** shouldRenderPass: -1 = no pass. */
    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks)
    {
        return -1;
    }

    protected int func_77035_b(EntityLivingBase entity, int pass, float partialTicks)
    {
        return -1;
    }

    /** preRenderCallback (scaling). */
    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
    }

    /** colorMultiplier: ARGB tint, 0 = none. */
    protected int func_77030_a(EntityLivingBase entity, float brightness, float partialTicks)
    {
        return 0;
    }

    /** Runs the callbacks a frame would call, in order, for passes 0..3 (stand-in helper for tests). */
    public int[] runRenderCallbacks(EntityLivingBase entity, float partialTicks)
    {
        func_77041_b(entity, partialTicks);
        int[] result = new int[5];
        result[0] = func_77030_a(entity, entity.func_70013_c(partialTicks), partialTicks);
        for (int pass = 0; pass < 4; pass++)
        {
            result[pass + 1] = func_77032_a(entity, pass, partialTicks);
            // A positive result only calls func_77035_b in this stub; Minecraft also renders the
            // render-pass model.
            if (result[pass + 1] > 0) func_77035_b(entity, pass, partialTicks);
        }
        return result;
    }
}
