package bravivan.Takumi.mobs.Render;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import bravivan.Takumi.mobs.Model.ModelSeaGuardianCreeper;

/**
 * Draws ModelSeaGuardianCreeper through RenderSquidCreeper with one fixed texture.
 */
public class RenderSeaGuardianCreeper extends RenderSquidCreeper
{

    /** texture for the sea guardian creeper */
    private static final ResourceLocation texture = new ResourceLocation("creepermod:textures/mobs/cguard_creeper.png");

    public RenderSeaGuardianCreeper()
    {
        super(new ModelSeaGuardianCreeper(), 0.0F);
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        // Same texture for every entity and state; nothing on the entity is read.
        return texture;
    }
}
