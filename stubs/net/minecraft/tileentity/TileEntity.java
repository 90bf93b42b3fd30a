/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Data kept at one block position. */
public class TileEntity
{
    private static final Map<String, Class<? extends TileEntity>> NAME_TO_CLASS = new HashMap<String, Class<? extends TileEntity>>();
    private static final Map<Class<? extends TileEntity>, String> CLASS_TO_NAME = new HashMap<Class<? extends TileEntity>, String>();

    protected World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;
    protected boolean field_145846_f;

    /** addMapping */
    public static void func_145826_a(Class<? extends TileEntity> cls, String id)
    {
        if (NAME_TO_CLASS.containsKey(id)) throw new IllegalArgumentException("Duplicate id: " + id);
        NAME_TO_CLASS.put(id, cls);
        CLASS_TO_NAME.put(cls, id);
    }

    /** createAndLoadEntity: makes the tile named by "id" and reads it; null when unknown. */
    public static TileEntity func_145827_c(NBTTagCompound tag)
    {
        Class<? extends TileEntity> cls = NAME_TO_CLASS.get(tag.func_74779_i("id"));
        // An unknown id gives null silently, but the game logs a warning.
        if (cls == null) return null;
        try
        {
            TileEntity te = cls.newInstance();
            te.func_145839_a(tag);
            return te;
        }
        catch (Exception e)
        {
            // The failure is swallowed here, but the game prints its stack trace.
            return null;
        }
    }

    public World func_145831_w() { return field_145850_b; }
    public void func_145834_a(World world) { field_145850_b = world; }

    /** readFromNBT */
    public void func_145839_a(NBTTagCompound tag)
    {
        field_145851_c = tag.func_74762_e("x");
        field_145848_d = tag.func_74762_e("y");
        field_145849_e = tag.func_74762_e("z");
    }

    /** writeToNBT */
    public void func_145841_b(NBTTagCompound tag)
    {
        String id = CLASS_TO_NAME.get(getClass());
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping!");
        tag.func_74778_a("id", id);
        tag.func_74768_a("x", field_145851_c);
        tag.func_74768_a("y", field_145848_d);
        tag.func_74768_a("z", field_145849_e);
    }

    /** updateEntity */
    public void func_145845_h() { }

    /** markDirty */
    public void func_70296_d() { }

    public boolean func_145837_r() { return field_145846_f; }
    /** invalidate */
    public void func_145843_s() { field_145846_f = true; }
    /** validate */
    public void func_145829_t() { field_145846_f = false; }
    /** receiveClientEvent */
    public boolean func_145842_c(int id, int param) { return false; }
    /** updateContainingBlockInfo */
    public void func_145836_u() { }
}
