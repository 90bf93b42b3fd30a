/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.util.ResourceLocation;

/** Slime renderer: pass 0 draws the outer gel model (when visible). */
public class RenderSlime extends RenderLiving
{
    private static final ResourceLocation field_110897_a = new ResourceLocation("textures/entity/slime/slime.png");
    private ModelBase field_77092_a;

    public RenderSlime(ModelBase model, ModelBase gelModel, float shadowSize)
    {
        super(model, shadowSize);
        this.field_77092_a = gelModel;
    }

    protected int func_77032_a(EntitySlime slime, int pass, float partialTicks)
    {
        if (slime.func_82150_aj()) return 0;
        if (pass == 0)
        {
            // Only the pass model is set here; the game's renderer also turns on GL blending for
            // the see-through gel.
            func_77042_a(field_77092_a);
            return 1;
        }
        return -1;
    }

    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks)
    {
        return func_77032_a((EntitySlime) entity, pass, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return field_110897_a;
    }
}
