/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/** A model part: boxes, rotation point and angles are kept; rendering does nothing. */
public class ModelRenderer
{
    public float field_78801_a = 64.0F;
    public float field_78799_b = 32.0F;
    private int textureOffsetX;
    private int textureOffsetY;
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    public boolean field_78807_k;
    public List<float[]> boxes = new ArrayList<float[]>();
    public List<ModelRenderer> field_78805_m;
    public final String field_78802_n;

    public ModelRenderer(ModelBase model, String name)
    {
        this.field_78802_n = name;
        if (model != null)
        {
            model.field_78092_r.add(this);
            func_78787_b(model.field_78090_t, model.field_78089_u);
        }
    }

    public ModelRenderer(ModelBase model)
    {
        this(model, (String) null);
    }

    public ModelRenderer(ModelBase model, int texX, int texY)
    {
        this(model);
        func_78784_a(texX, texY);
    }

    public ModelRenderer func_78784_a(int x, int y)
    {
        textureOffsetX = x;
        textureOffsetY = y;
        return this;
    }

    public ModelRenderer func_78787_b(int w, int h)
    {
        field_78801_a = w;
        field_78799_b = h;
        return this;
    }

    public void func_78792_a(ModelRenderer child)
    {
        if (field_78805_m == null) field_78805_m = new ArrayList<ModelRenderer>();
        field_78805_m.add(child);
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int w, int h, int d)
    {
        boxes.add(new float[] { x, y, z, w, h, d, 0.0F, textureOffsetX, textureOffsetY });
        return this;
    }

    public void func_78790_a(float x, float y, float z, int w, int h, int d, float scale)
    {
        boxes.add(new float[] { x, y, z, w, h, d, scale, textureOffsetX, textureOffsetY });
    }

    public void func_78793_a(float x, float y, float z)
    {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    public void func_78785_a(float scale)
    {
    }

    public void func_78791_b(float scale)
    {
    }

    public void func_78794_c(float scale)
    {
    }
}
