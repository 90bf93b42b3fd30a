/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.client.model;

/** The slime model: texture offset 0 is the outer gel cube, any other the inner parts. */
public class ModelSlime extends ModelBase
{
    public final int textureOffset;
    public ModelRenderer field_78200_a;

    public ModelSlime(int textureOffset)
    {
        this.textureOffset = textureOffset;
        field_78200_a = new ModelRenderer(this, 0, textureOffset);
        field_78200_a.func_78789_a(-4.0F, 16.0F, -4.0F, 8, 8, 8);
        if (textureOffset > 0)
        {
            field_78200_a = new ModelRenderer(this, 0, textureOffset);
            field_78200_a.func_78789_a(-3.0F, 17.0F, -3.0F, 6, 6, 6);
        }
    }
}
