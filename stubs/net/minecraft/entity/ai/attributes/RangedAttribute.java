/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai.attributes;

/**
 * Clamps values to [min, max]; Minecraft's constructor rejects a min above max or a default
 * outside the range, but this stub checks neither.
 */
public class RangedAttribute implements IAttribute
{
    private final String name;
    private final double defaultValue;
    private final double minimumValue;
    private final double maximumValue;

    public RangedAttribute(String name, double defaultValue, double min, double max)
    {
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimumValue = min;
        this.maximumValue = max;
    }

    public String func_111108_a() { return this.name; }

    public double func_111109_a(double value) { return Math.max(this.minimumValue, Math.min(this.maximumValue, value)); }

    public double func_111110_b() { return this.defaultValue; }
}
