/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world;

public enum EnumDifficulty
{
    PEACEFUL(0, "options.difficulty.peaceful"),
    EASY(1, "options.difficulty.easy"),
    NORMAL(2, "options.difficulty.normal"),
    HARD(3, "options.difficulty.hard");

    private final int id;
    private final String key;

    EnumDifficulty(int id, String key)
    {
        this.id = id;
        this.key = key;
    }

    /** getDifficultyId */
    public int func_151525_a() { return id; }
}
