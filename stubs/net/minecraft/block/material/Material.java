/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.block.material;

/** A block's material: a few flags the mod and the stand-in read. */
public class Material
{
    public static final Material field_151579_a = new Material(false, false, false, true, false).named("air");
    public static final Material field_151577_b = new Material(true, false, false, false, true).named("grass");
    public static final Material field_151578_c = new Material(true, false, false, false, true).named("ground");
    public static final Material field_151575_d = new Material(true, false, true, false, true).named("wood");
    public static final Material field_151576_e = new Material(true, false, false, false, false).named("rock");
    public static final Material field_151573_f = new Material(true, false, false, false, false).named("iron");
    public static final Material field_151586_h = new Material(false, true, false, true, true).named("water");
    public static final Material field_151587_i = new Material(false, true, false, true, true).named("lava");
    public static final Material field_151584_j = new Material(true, false, true, false, true).named("leaves");
    public static final Material field_151585_k = new Material(false, false, true, true, true).named("plants");
    public static final Material field_151582_l = new Material(false, false, true, true, true).named("vine");
    public static final Material field_151580_n = new Material(true, false, true, false, true).named("cloth");
    public static final Material field_151581_o = new Material(false, false, false, true, true).named("fire");
    public static final Material field_151595_p = new Material(true, false, false, false, true).named("sand");
    public static final Material field_151593_r = new Material(false, false, true, false, true).named("carpet");
    public static final Material field_151592_s = new Material(true, false, false, false, true).named("glass");
    public static final Material field_151590_u = new Material(true, false, true, false, true).named("tnt");
    public static final Material field_151588_w = new Material(true, false, false, false, true).named("ice");
    public static final Material field_151598_x = new Material(true, false, false, false, true).named("packedIce");
    public static final Material field_151597_y = new Material(false, false, false, true, true).named("snow");
    public static final Material field_151596_z = new Material(true, false, false, false, true).named("craftedSnow");
    public static final Material field_151570_A = new Material(true, false, false, false, true).named("cactus");
    public static final Material field_151571_B = new Material(true, false, false, false, true).named("clay");
    public static final Material field_151572_C = new Material(true, false, false, false, true).named("gourd");
    public static final Material field_151567_E = new Material(false, false, false, false, false).named("portal");
    public static final Material field_151568_F = new Material(true, false, false, false, true).named("cake");
    public static final Material field_151569_G = new Material(false, false, false, false, true).named("web");
    public static final Material field_151594_q = new Material(false, false, false, false, true).named("circuits");

    private final boolean solid, liquid, flammable, replaceable, toolNotRequired;
    private String name = "material";

    public Material(boolean solid, boolean liquid, boolean flammable, boolean replaceable, boolean toolNotRequired)
    {
        this.solid = solid;
        this.liquid = liquid;
        this.flammable = flammable;
        this.replaceable = replaceable;
        this.toolNotRequired = toolNotRequired;
    }

    private Material named(String n)
    {
        name = n;
        return this;
    }

    /** isLiquid */
    public boolean func_76224_d() { return liquid; }
    /** isSolid */
    public boolean func_76220_a() { return solid; }
    /** blocksMovement */
    public boolean func_76230_c() { return solid; }
    /** getCanBurn */
    public boolean func_76217_h() { return flammable; }
    /** isReplaceable */
    public boolean func_76222_j() { return replaceable; }
    /** isOpaque */
    public boolean func_76218_k() { return solid && this != field_151592_s && this != field_151584_j && this != field_151588_w; }
    /** isToolNotRequired */
    public boolean func_76229_l() { return toolNotRequired; }

    public String toString() { return "Material[" + name + "]"; }
}
