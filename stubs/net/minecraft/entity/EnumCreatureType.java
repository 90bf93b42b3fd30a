/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity;

/** Spawn categories (used by spawn registrations; nothing spawns naturally here). */
public enum EnumCreatureType
{
    monster, creature, ambient, waterCreature
}
