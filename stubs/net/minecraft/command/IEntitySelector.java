/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.command;

import net.minecraft.entity.Entity;

public interface IEntitySelector
{
    /** isEntityApplicable */
    boolean func_82704_a(Entity entity);
}
