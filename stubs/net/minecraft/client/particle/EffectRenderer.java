/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

/** Records the particles added. */
public class EffectRenderer
{
    public final List<EntityFX> effects = new ArrayList<EntityFX>();

    public void func_78873_a(EntityFX fx)
    {
        // No cap here; the game drops the oldest once a layer holds 4000.
        effects.add(fx);
    }
}
