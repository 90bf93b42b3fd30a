/*
 * Short aliases for the mod's terrain and tree blocks, which the biome decoration code compares
 * against world blocks.
 */
package bravivan.Takumi.world;

import net.minecraft.block.Block;

import bravivan.Takumi.BraviVanCore;

public class TWStatics
{
	/**
	 * Each alias is copied once, when this class first loads, so BraviVanCore's blocks must exist
	 * by then or the aliases stay null.
	 */
	public static final Block top = BraviVanCore.TWGrass;
	public static final Block fil = BraviVanCore.TWDirt;
	public static final Block liq = BraviVanCore.WaterTakumiBlock;
	public static final Block sto = BraviVanCore.TWStone;
	public static final Block ore = BraviVanCore.TWOres;
	public static final Block log = BraviVanCore.TakumiWoods;
	public static final Block lev = BraviVanCore.TakumiLeaves;
	public static final Block sap = BraviVanCore.TakumiSapling;
}
