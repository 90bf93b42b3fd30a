/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.client.model;

/** The creeper model (head, body, four legs), grown by the given scale. */
public class ModelCreeper extends ModelBase
{
    public ModelRenderer field_78135_a;
    public ModelRenderer field_78133_b;
    public ModelRenderer field_78134_c;
    public ModelRenderer field_78131_d;
    public ModelRenderer field_78132_e;
    public ModelRenderer field_78129_f;
    public ModelRenderer field_78130_g;

    public ModelCreeper()
    {
        this(0.0F);
    }

    public ModelCreeper(float scale)
    {
        field_78135_a = part(0, 0, -4, -8, -4, 8, 8, 8, scale, 0, 6, 0);
        field_78133_b = part(32, 0, -4, -8, -4, 8, 8, 8, scale + 0.5F, 0, 6, 0);
        field_78134_c = part(16, 16, -4, 0, -2, 8, 12, 4, scale, 0, 6, 0);
        field_78131_d = part(0, 16, -2, 0, -2, 4, 6, 4, scale, -2, 18, 4);
        field_78132_e = part(0, 16, -2, 0, -2, 4, 6, 4, scale, 2, 18, 4);
        field_78129_f = part(0, 16, -2, 0, -2, 4, 6, 4, scale, -2, 18, -4);
        field_78130_g = part(0, 16, -2, 0, -2, 4, 6, 4, scale, 2, 18, -4);
    }

    private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float scale, float px, float py, float pz)
    {
        ModelRenderer r = new ModelRenderer(this, u, v);
        r.func_78790_a(x, y, z, w, h, d, scale);
        r.func_78793_a(px, py, pz);
        return r;
    }
}
