/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;

/** Time, weather and rules of a world. */
public class WorldInfo
{
    private long totalTime;
    private long worldTime;
    private boolean raining;
    private int rainTime;
    private boolean thundering;
    private int thunderTime;
    private long seed;
    private String name = "world";
    private final GameRules rules = new GameRules();

    public WorldInfo() { }

    public WorldInfo(long seed, String name)
    {
        this.seed = seed;
        this.name = name;
    }

    /** getSeed */
    public long func_76063_b() { return seed; }
    /** getWorldTotalTime */
    public long func_82573_f() { return totalTime; }
    /** incrementTotalWorldTime */
    public void func_82572_b(long t) { totalTime = t; }
    /** getWorldTime */
    public long func_76073_f() { return worldTime; }
    /** setWorldTime */
    public void func_76068_b(long t) { worldTime = t; }
    /** isRaining */
    public boolean func_76059_o() { return raining; }
    /** setRaining */
    public void func_76084_b(boolean b) { raining = b; }
    /** getRainTime */
    public int func_76083_p() { return rainTime; }
    /** setRainTime */
    public void func_76080_g(int t) { rainTime = t; }
    /** isThundering */
    public boolean func_76061_m() { return thundering; }
    /** setThundering */
    public void func_76069_a(boolean b) { thundering = b; }
    /** getThunderTime */
    public int func_76071_n() { return thunderTime; }
    /** setThunderTime */
    public void func_76090_f(int t) { thunderTime = t; }
    /** getWorldName */
    public String func_76065_j() { return name; }
    /** getGameRulesInstance */
    public GameRules func_82574_x() { return rules; }
}
