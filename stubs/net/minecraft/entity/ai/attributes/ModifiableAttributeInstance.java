/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai.attributes;

/** An attribute's value: its base value, clamped by the attribute (no modifiers here). */
public class ModifiableAttributeInstance implements IAttributeInstance
{
    private final IAttribute attribute;
    private double baseValue;

    public ModifiableAttributeInstance(IAttribute attribute)
    {
        this.attribute = attribute;
        this.baseValue = attribute.func_111110_b();
    }

    public IAttribute func_111123_a() { return this.attribute; }

    public double func_111125_b() { return this.baseValue; }

    public void func_111128_a(double value) { this.baseValue = value; }

    public double func_111126_e() { return this.attribute.func_111109_a(this.baseValue); }
}
