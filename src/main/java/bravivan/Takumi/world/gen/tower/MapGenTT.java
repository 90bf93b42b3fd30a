package bravivan.Takumi.world.gen.tower;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureStart;

import bravivan.Takumi.BraviVanCore;

/**
 * The Takumi tower: one in every 64 by 64 chunk region, at the region's corner chunk. It holds
 * the blocks the five MapGenTT* pieces build with.
 */
public class MapGenTT extends MapGenStructure
{
	/**
	 * blockTT walls, blockTTL lights, blockTTT / TTT2 / TTT3 statue, pillar and stair stone,
	 * blockTTE and blockTTW floor and fill, blockTTM the statues' faces; blockTTR (openings) and
	 * blockTTC (caps) are walk-through, meta 0 looking like the fill and meta 1 like EPBlock.
	 */
	public static Block blockTT, blockTTL, blockTTT, blockTTT2, blockTTT3, blockTTE, blockTTW, blockTTR, blockTTC, blockTTM;

	/**
	 * Called from BraviVanCore.preInit once its blocks exist.
	 */
	public static void init()
	{
		// This must run after BraviVanCore has created its blocks, or these fields stay null.
		blockTT = BraviVanCore.TTBlock;
		blockTTL = BraviVanCore.TTBlock_L;
		blockTTT = BraviVanCore.TTBlock_T;
		blockTTT2 = BraviVanCore.TTBlock_T2;
		blockTTT3 = BraviVanCore.TTBlock_T3;
		blockTTE = BraviVanCore.TTBlock_E;
		blockTTW = BraviVanCore.TTBlock_W;
		blockTTM = BraviVanCore.TTBlock_M;
		blockTTR = BraviVanCore.TTClear;
		// TTR and TTC are the same block; the pieces tell them apart by meta.
		blockTTC = BraviVanCore.TTClear;
	}

	/**
	 * Registers the start and the pieces with MapGenStructureIO, so saved towers load again.
	 */
	public static void registerPieces()
	{
		// These names are stored in saved structure data, so renaming one stops towers that were
		// already saved from loading.
		MapGenStructureIO.func_143034_b(Start.class, "TakumiTower");
		MapGenStructureIO.func_143031_a(MapGenTTFront.class, "TTFront");
		MapGenStructureIO.func_143031_a(MapGenTTPlus.class, "TTPlus");
		MapGenStructureIO.func_143031_a(MapGenTTUp.class, "TTUp");
		MapGenStructureIO.func_143031_a(MapGenTTRoom.class, "TTRoom");
		MapGenStructureIO.func_143031_a(MapGenTTTop.class, "TTTop");
	}

	@Override
	public String func_143025_a()
	{
		return "TakumiTower";
	}

	@Override
	protected boolean func_75047_a(int chunkX, int chunkZ)
	{
		// Both chunk coordinates must be multiples of 64, negatives included; -64 & 63 is 0. That
		// puts one tower per 1024 by 1024 block region.
		return (chunkX & 63) == 0 && (chunkZ & 63) == 0;
	}

	@Override
	protected StructureStart func_75049_b(int chunkX, int chunkZ)
	{
		return new Start(this.field_75039_c, this.field_75038_b, chunkX, chunkZ);
	}

	public static class Start extends StructureStart
	{
		/**
		 * MapGenStructureIO recreates a saved start through this no-argument constructor.
		 */
		public Start()
		{
		}

		/**
		 * The root MapGenTTFront sits at y 0 in the chunk; each piece adds its children to the
		 * root's structureComponents, which are built here one by one, always with the root
		 * passed as parent, until none is left.
		 */
		public Start(World world, Random rand, int chunkX, int chunkZ)
		{
			// Shifting by 4 turns chunk coordinates into block coordinates, e.g. chunk 64 becomes
			// block 1024.
			MapGenTTFront front = new MapGenTTFront(0, rand, chunkX << 4, chunkZ << 4);
			this.field_75075_a.add(front);
			// The root adds its own children first, and they form the first entries of the queue.
			front.func_74861_a(front, this.field_75075_a, rand);
			while (!front.structureComponents.isEmpty())
			{
				// Pieces leave in the order they were queued; children a piece adds go to the end,
				// so the loop ends only when a pass adds nothing.
				StructureComponent piece = front.structureComponents.remove(0);
				piece.func_74861_a(front, this.field_75075_a, rand);
			}
			// This runs once, after the last piece is in, so the start's box covers every piece.
			this.func_75072_c();
		}
	}
}
