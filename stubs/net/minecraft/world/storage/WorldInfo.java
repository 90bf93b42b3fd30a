/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;

/** Time, weather and rules of a world. */
public class WorldInfo
{
    private long totalTime;
    private long worldTime;
    private boolean thundering;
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
    /** isThundering */
    public boolean func_76061_m() { return thundering; }
    /** setThundering */
    public void func_76069_a(boolean b) { thundering = b; }
    /** getGameRulesInstance */
    public GameRules func_82574_x() { return rules; }
}
