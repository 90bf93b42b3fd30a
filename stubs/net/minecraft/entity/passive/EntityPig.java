/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityPig extends EntityAnimal
{
    public EntityPig(World world)
    {
        super(world);
        this.func_70105_a(0.9F, 0.9F);
    }
}
