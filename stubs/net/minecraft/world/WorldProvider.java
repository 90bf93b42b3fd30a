/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world;

/** A dimension: its id and whether it has a sky. */
public class WorldProvider
{
    public World field_76579_a;
    public int field_76574_g;
    public boolean field_76576_e;
    public boolean field_76575_d;

    public WorldProvider() { }

    public WorldProvider(int dimensionId)
    {
        field_76574_g = dimensionId;
        field_76576_e = dimensionId == -1;
        field_76575_d = dimensionId == -1;
    }

    /** getDimensionName */
    public String func_80007_l()
    {
        return field_76574_g == 0 ? "Overworld" : (field_76574_g == -1 ? "Nether" : (field_76574_g == 1 ? "The End" : "DIM" + field_76574_g));
    }

    /** registerWorld */
    public final void func_76558_a(World world)
    {
        field_76579_a = world;
    }

    public int getDimension() { return field_76574_g; }
}
