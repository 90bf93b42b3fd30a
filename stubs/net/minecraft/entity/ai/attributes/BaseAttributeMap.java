/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseAttributeMap
{
    private final Map<String, IAttributeInstance> byName = new LinkedHashMap<String, IAttributeInstance>();

    /** getAttributeInstance: null when the attribute is not registered. */
    public IAttributeInstance func_111151_a(IAttribute attribute)
    {
        return this.byName.get(attribute.func_111108_a());
    }

    /** registerAttribute (a second registration returns the existing instance) */
    public IAttributeInstance func_111150_b(IAttribute attribute)
    {
        // The game throws on a duplicate name instead.
        IAttributeInstance inst = this.byName.get(attribute.func_111108_a());
        if (inst == null)
        {
            inst = new ModifiableAttributeInstance(attribute);
            this.byName.put(attribute.func_111108_a(), inst);
        }
        return inst;
    }
}
