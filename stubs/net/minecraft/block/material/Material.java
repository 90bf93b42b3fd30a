/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.block.material;

/** A block's material: a few flags the mod and the stand-in read. */
public class Material
{
    public static final Material field_151579_a = new Material(false, false, true).named("air");
    public static final Material field_151577_b = new Material(true, false, false).named("grass");
    public static final Material field_151578_c = new Material(true, false, false).named("ground");
    public static final Material field_151575_d = new Material(true, false, false).named("wood");
    public static final Material field_151576_e = new Material(true, false, false).named("rock");
    public static final Material field_151573_f = new Material(true, false, false).named("iron");
    public static final Material field_151586_h = new Material(false, true, true).named("water");
    public static final Material field_151587_i = new Material(false, true, true).named("lava");
    public static final Material field_151584_j = new Material(true, false, false).named("leaves");
    public static final Material field_151585_k = new Material(false, false, true).named("plants");
    public static final Material field_151582_l = new Material(false, false, true).named("vine");
    public static final Material field_151580_n = new Material(true, false, false).named("cloth");
    public static final Material field_151581_o = new Material(false, false, true).named("fire");
    public static final Material field_151595_p = new Material(true, false, false).named("sand");
    public static final Material field_151593_r = new Material(false, false, false).named("carpet");
    public static final Material field_151592_s = new Material(true, false, false).named("glass");
    public static final Material field_151590_u = new Material(true, false, false).named("tnt");
    public static final Material field_151588_w = new Material(true, false, false).named("ice");
    public static final Material field_151598_x = new Material(true, false, false).named("packedIce");
    public static final Material field_151596_z = new Material(true, false, false).named("craftedSnow");
    public static final Material field_151572_C = new Material(true, false, false).named("gourd");
    public static final Material field_151568_F = new Material(true, false, false).named("cake");
    public static final Material field_151569_G = new Material(false, false, false).named("web");
    public static final Material field_151594_q = new Material(false, false, false).named("circuits");

    /**
     * The game's Material keeps more than these three flags, such as a map colour and push
     * mobility, which this stub does not hold, so no material here reports them.
     */
    private final boolean solid, liquid, replaceable;
    private String name = "material";

    public Material(boolean solid, boolean liquid, boolean replaceable)
    {
        this.solid = solid;
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    private Material named(String n)
    {
        name = n;
        return this;
    }

    /** isLiquid */
    public boolean func_76224_d() { return liquid; }
    /** isReplaceable */
    public boolean func_76222_j() { return replaceable; }
    /** isOpaque */
    public boolean func_76218_k() { return solid && this != field_151592_s && this != field_151584_j && this != field_151588_w; }

    /**
     * The game's Material does not override toString, so it prints Object's default text; this
     * stub prints the name given by named.
     */
    public String toString() { return "Material[" + name + "]"; }
}
