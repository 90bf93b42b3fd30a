/*
 * Builds one storey of a stacked tower as a Minecraft structure piece: a 17-block cube of walls
 * and floor, whose inner fill and floor centre vary with a random type. When asked for children, a
 * storey adds one more storey whose bottom sits on its own top layer, until the top reaches 239 or
 * more, and then it may add a room piece instead; each new piece goes into both the parent
 * MapGenTTFront's list and the passed list. While drawing, a storey places a staircase and a block
 * patch in the frame of the piece beneath it (a MapGenTTUp or a MapGenTTFront), so the stairs rise
 * to this storey's floor. The highest storey also closes itself with a layer and its own
 * staircase.
 */
package bravivan.Takumi.world.gen.tower;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;

import bravivan.Takumi.BraviVanCore;

/**
 * One storey in a chain linked only downward: each storey holds the piece it was built on, in
 * under or front.
 */
public class MapGenTTUp extends StructureComponent {
   public List<StructureComponent> structureComponents = new ArrayList<StructureComponent>();
   /**
    * Drawn from 0 to 6 in the constructor. Types 1 and 4 change the floor, 2 and 3 fill the
    * inside, 5 places one centre block, and all other types scatter blocks.
    */
   private int type;
   /**
    * Set only when the piece below is another storey. At most one of under and front is non-null,
    * and when both are null no stairs are drawn below this storey.
    */
   private MapGenTTUp under;
   private MapGenTTFront front;
   private int ofx;
   private int ofy;
   private int ofz;
   /**
    * Passed unchanged to each storey built above. Only a storey with no storey above it reads it,
    * to decide whether a room is added.
    */
   private boolean flg = false;
   /**
    * Leaves every field at its default: type 0, no box, and no link below.
    */
   public MapGenTTUp() {
   }

   /**
    * Builds a storey whose box corner is (x, y, z). buildComponent passes the top of the piece
    * below as y, so the two boxes share one layer.
    */
   public MapGenTTUp(Random random, int x, int y, int z, StructureComponent under, boolean flg) {
      this.ofx = x;
      this.ofy = y;
      this.ofz = z;
      // Facing from 0 to 3. It turns the stairs, the patches and the scattered blocks, which are
      // placed by coordinates relative to the box.
      this.field_74885_f = random.nextInt(4);
      if (under instanceof MapGenTTUp) {
         this.under = (MapGenTTUp) under;
      } else if (under instanceof MapGenTTFront) {
         this.front = (MapGenTTFront) under;
      }

      // nextInt(4) yields 0 to 3, so one case always runs and the box is set before buildComponent
      // reads it. Every facing gives the same cube, so the storeys stack in line.
      switch(this.field_74885_f) {
      case 0:
         this.field_74887_e = new StructureBoundingBox(x, y, z, x + 16, y + 16, z + 16);
         break;
      case 1:
         this.field_74887_e = new StructureBoundingBox(x, y, z, x + 16, y + 16, z + 16);
         break;
      case 2:
         this.field_74887_e = new StructureBoundingBox(x, y, z, x + 16, y + 16, z + 16);
         break;
      case 3:
         this.field_74887_e = new StructureBoundingBox(x, y, z, x + 16, y + 16, z + 16);
      }
      // Drawn after the facing, so swapping these two draws would change which type a given seed
      // yields.
      this.type = random.nextInt(7);
      this.flg = flg;
   }

   /**
    * Adds at most one child. For example, a storey at y 64 has a top of 80, and its child starts
    * at 80. This repeats in steps of 16 until the storey built at 224 has a top of 240, which adds
    * no further storey.
    */
   @Override
   public void func_74861_a(StructureComponent parent, List list, Random random) {
	   // A child is made only while the top is at most 238, so the child's top is at most 254.
	   if (this.field_74887_e.field_78894_e < 239) {
		   MapGenTTUp structureComponent = new MapGenTTUp(random, this.field_74887_e.field_78897_a , this.field_74887_e.field_78894_e, this.field_74887_e.field_78896_c , this, flg);
		   ((MapGenTTFront) parent).structureComponents.add(structureComponent);
		   list.add(structureComponent);
	   }else if(flg) {
		   // The room's corner is 16 blocks lower on x and z than this storey's corner, and it
		   // sits at the fixed height 240 whatever this storey's top is.
		   MapGenTTRoom structureComponent = new MapGenTTRoom(random, this.field_74887_e.field_78897_a -16, 240, this.field_74887_e.field_78896_c -16, this);
		   ((MapGenTTFront) parent).structureComponents.add(structureComponent);
		   list.add(structureComponent);
	   }
   }

   /**
    * Writes none of this piece's own state; type, flg and the link below live only in memory.
    */
   protected void func_143012_a(NBTTagCompound nbt) {
   }

   /**
    * Reads nothing back, matching the empty write above.
    */
   protected void func_143011_b(NBTTagCompound nbt) {
   }

   /**
    * Later placements overwrite earlier ones, so the order of steps matters. For example, the
    * patches land on the floor after it is laid, and the top storey's first stair step replaces a
    * patch block.
    */
   @Override
	public boolean func_74875_a(World world, Random random, StructureBoundingBox bounds) {
	   if (this.func_74860_a(world, bounds)) {

	   }

		// The walls at 0 and 16 on x and z, then the floor at y 0. These fills and the inner fills
		// are symmetric, so the facing does not change them. No ceiling is drawn, because the
		// storey above lays its floor on this y 16 layer.
		this.func_151549_a(world, bounds, 0, 0, 0, 0, 16, 16, MapGenTT.blockTT, MapGenTT.blockTT, false);
		this.func_151549_a(world, bounds, 0, 0, 0, 16, 16, 0, MapGenTT.blockTT, MapGenTT.blockTT, false);
		this.func_151549_a(world, bounds, 16, 0, 0, 16, 16, 16, MapGenTT.blockTT, MapGenTT.blockTT, false);
		this.func_151549_a(world, bounds, 0, 0, 16, 16, 16, 16, MapGenTT.blockTT, MapGenTT.blockTT, false);
		this.func_151549_a(world, bounds, 0, 0, 0, 16, 0, 16, MapGenTT.blockTT, MapGenTT.blockTT, false);

	    // Types 1 and 4 swap the floor's inner 15 by 15 square for another block, leaving a
	    // one-block rim.
	    if(type ==1) {
			this.func_151549_a(world, bounds, 1, 0,1 , 15, 0, 15, MapGenTT.blockTTL, MapGenTT.blockTTL, false);
	    }else if(type ==4) {
	    	this.func_151549_a(world, bounds, 1, 0,1 , 15, 0, 15, MapGenTT.blockTTE, MapGenTT.blockTTE, false);
	    }

		// Clears the inside of terrain. For types 2 and 3 the cleared space is then filled solid.
		func_74878_a(world,bounds,1,1,1,15,15,15);
	    if(type ==2) {
			this.func_151549_a(world, bounds, 1, 1,1 , 15, 15, 15, MapGenTT.blockTTW, MapGenTT.blockTTW, false);
	    }else if(type ==3) {
	    	this.func_151549_a(world, bounds, 1, 1,1 , 15, 15, 15, BraviVanCore.EPBlock, BraviVanCore.EPBlock, false);
	    }



	    // The stairs and patch go through the lower piece's placement call, so their coordinates
	    // use its box and facing. Its y 16 is its top layer, which is this storey's floor; that
	    // floor was drawn earlier in this method, so the 3x3 patch overwrites part of it.
	    if(this.under != null) {
			this.under.func_151550_a(world, MapGenTT.blockTTR, 0, 15, 16, 15, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTTR, 0, 14, 16, 15, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTTR, 0, 15, 16, 14, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTTR, 0, 14, 16, 14, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTTR, 0, 13, 16, 15, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTTR, 0, 15, 16, 13, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTTR, 0, 14, 16, 13, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTTR, 0, 13, 16, 14, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTTR, 0, 13, 16, 13, bounds);
			// The staircase inside the piece below. From (15, 15, 15) it drops one block per step
			// along z at x 15 down to (15, 12, 12). It then drops one block for every two steps to
			// (15, 7, 1), and runs along x at z 1 to (3, 1, 1).
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 15, 15, 15, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 15, 14, 14, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 15, 13, 13, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 15, 12, 12, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 15, 12, 11, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 15, 11, 10, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 15, 11, 9, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 15, 10, 8, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 15, 10, 7, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 15, 9, 6, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 15, 9, 5, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 15, 8, 4, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 15, 8, 3, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 15, 7, 2, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 15, 7, 1, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 14, 6, 1, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 13, 6, 1, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 12, 5, 1, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 11, 5, 1, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 10, 4, 1, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 9, 4, 1, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 8, 3, 1, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 7, 3, 1, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 6, 2, 1, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 5, 2, 1, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 4, 1, 1, bounds);
			this.under.func_151550_a(world, MapGenTT.blockTT, 0, 3, 1, 1, bounds);
		}else if(this.front != null) {
			this.front.func_151550_a(world, MapGenTT.blockTTR, 0, 15, 16, 15, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTTR, 0, 14, 16, 15, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTTR, 0, 15, 16, 14, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTTR, 0, 14, 16, 14, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTTR, 0, 13, 16, 15, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTTR, 0, 15, 16, 13, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTTR, 0, 14, 16, 13, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTTR, 0, 13, 16, 14, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTTR, 0, 13, 16, 13, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 15, 15, 15, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 15, 14, 14, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 15, 13, 13, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 15, 12, 12, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 15, 12, 11, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 15, 11, 10, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 15, 11, 9, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 15, 10, 8, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 15, 10, 7, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 15, 9, 6, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 15, 9, 5, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 15, 8, 4, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 15, 8, 3, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 15, 7, 2, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 15, 7, 1, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 14, 6, 1, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 13, 6, 1, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 12, 5, 1, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 11, 5, 1, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 10, 4, 1, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 9, 4, 1, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 8, 3, 1, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 7, 3, 1, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 6, 2, 1, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 5, 2, 1, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 4, 1, 1, bounds);
			this.front.func_151550_a(world, MapGenTT.blockTT, 0, 3, 1, 1, bounds);
		}



	    // Types 2 and 3 replace the 3x3 patch just placed with blockTTC, using metadata 0 for type
	    // 2 and 1 for type 3. This step must come after the patch for the new blocks to stay.
	    if(type ==2) {
	    	if(this.under != null) {
				this.under.func_151550_a(world, MapGenTT.blockTTC, 0, 15, 16, 15, bounds);
				this.under.func_151550_a(world, MapGenTT.blockTTC, 0, 14, 16, 15, bounds);
				this.under.func_151550_a(world, MapGenTT.blockTTC, 0, 15, 16, 14, bounds);
				this.under.func_151550_a(world, MapGenTT.blockTTC, 0, 14, 16, 14, bounds);
				this.under.func_151550_a(world, MapGenTT.blockTTC, 0, 13, 16, 15, bounds);
				this.under.func_151550_a(world, MapGenTT.blockTTC, 0, 15, 16, 13, bounds);
				this.under.func_151550_a(world, MapGenTT.blockTTC, 0, 14, 16, 13, bounds);
				this.under.func_151550_a(world, MapGenTT.blockTTC, 0, 13, 16, 14, bounds);
				this.under.func_151550_a(world, MapGenTT.blockTTC, 0, 13, 16, 13, bounds);
	        }else if(this.front != null) {
				this.front.func_151550_a(world, MapGenTT.blockTTC, 0, 15, 16, 15, bounds);
				this.front.func_151550_a(world, MapGenTT.blockTTC, 0, 14, 16, 15, bounds);
				this.front.func_151550_a(world, MapGenTT.blockTTC, 0, 15, 16, 14, bounds);
				this.front.func_151550_a(world, MapGenTT.blockTTC, 0, 14, 16, 14, bounds);
				this.front.func_151550_a(world, MapGenTT.blockTTC, 0, 13, 16, 15, bounds);
				this.front.func_151550_a(world, MapGenTT.blockTTC, 0, 15, 16, 13, bounds);
				this.front.func_151550_a(world, MapGenTT.blockTTC, 0, 14, 16, 13, bounds);
				this.front.func_151550_a(world, MapGenTT.blockTTC, 0, 13, 16, 14, bounds);
				this.front.func_151550_a(world, MapGenTT.blockTTC, 0, 13, 16, 13, bounds);
	        }
	    }else if(type ==3) {
	    	if(this.under != null) {
				this.under.func_151550_a(world, MapGenTT.blockTTC, 1, 15, 16, 15, bounds);
				this.under.func_151550_a(world, MapGenTT.blockTTC, 1, 14, 16, 15, bounds);
				this.under.func_151550_a(world, MapGenTT.blockTTC, 1, 15, 16, 14, bounds);
				this.under.func_151550_a(world, MapGenTT.blockTTC, 1, 14, 16, 14, bounds);
				this.under.func_151550_a(world, MapGenTT.blockTTC, 1, 13, 16, 15, bounds);
				this.under.func_151550_a(world, MapGenTT.blockTTC, 1, 15, 16, 13, bounds);
				this.under.func_151550_a(world, MapGenTT.blockTTC, 1, 14, 16, 13, bounds);
				this.under.func_151550_a(world, MapGenTT.blockTTC, 1, 13, 16, 14, bounds);
				this.under.func_151550_a(world, MapGenTT.blockTTC, 1, 13, 16, 13, bounds);
	        }else if(this.front != null) {
				this.front.func_151550_a(world, MapGenTT.blockTTC, 1, 15, 16, 15, bounds);
				this.front.func_151550_a(world, MapGenTT.blockTTC, 1, 14, 16, 15, bounds);
				this.front.func_151550_a(world, MapGenTT.blockTTC, 1, 15, 16, 14, bounds);
				this.front.func_151550_a(world, MapGenTT.blockTTC, 1, 14, 16, 14, bounds);
				this.front.func_151550_a(world, MapGenTT.blockTTC, 1, 13, 16, 15, bounds);
				this.front.func_151550_a(world, MapGenTT.blockTTC, 1, 15, 16, 13, bounds);
				this.front.func_151550_a(world, MapGenTT.blockTTC, 1, 14, 16, 13, bounds);
				this.front.func_151550_a(world, MapGenTT.blockTTC, 1, 13, 16, 14, bounds);
				this.front.func_151550_a(world, MapGenTT.blockTTC, 1, 13, 16, 13, bounds);
	        }
	    }
	    // Only a storey whose top is 239 or more closes itself, and that is the storey that adds
	    // no storey above.
	    if (this.field_74887_e.field_78894_e >= 239) {
			// A solid layer at y 15, one below the top of the box.
			this.func_151549_a(world, bounds, 0, 15, 0, 16, 15, 16, MapGenTT.blockTT, MapGenTT.blockTT, false);
			// A 4x4 patch at x and z 12 to 15 with metadata 1, placed in this storey's own frame.
			// It is placed on y 16 and again on y 15, where it overwrites part of the layer just
			// laid.
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 15, 16, 15, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 14, 16, 15, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 15, 16, 14, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 14, 16, 14, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 13, 16, 15, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 15, 16, 13, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 14, 16, 13, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 13, 16, 14, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 13, 16, 13, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 12, 16, 15, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 12, 16, 14, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 12, 16, 13, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 15, 16, 12, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 14, 16, 12, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 13, 16, 12, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 12, 16, 12, bounds);

			this.func_151550_a(world, MapGenTT.blockTTR, 1, 15, 15, 15, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 14, 15, 15, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 15, 15, 14, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 14, 15, 14, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 13, 15, 15, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 15, 15, 13, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 14, 15, 13, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 13, 15, 14, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 13, 15, 13, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 12, 15, 15, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 12, 15, 14, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 12, 15, 13, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 15, 15, 12, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 14, 15, 12, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 13, 15, 12, bounds);
			this.func_151550_a(world, MapGenTT.blockTTR, 1, 12, 15, 12, bounds);
			// The same staircase, built inside this storey. Its first step at (15, 15, 15)
			// overwrites the patch block placed there just before.
			this.func_151550_a(world, MapGenTT.blockTT, 0, 15, 15, 15, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 15, 14, 14, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 15, 13, 13, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 15, 12, 12, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 15, 12, 11, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 15, 11, 10, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 15, 11, 9, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 15, 10, 8, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 15, 10, 7, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 15, 9, 6, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 15, 9, 5, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 15, 8, 4, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 15, 8, 3, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 15, 7, 2, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 15, 7, 1, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 14, 6, 1, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 13, 6, 1, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 12, 5, 1, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 11, 5, 1, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 10, 4, 1, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 9, 4, 1, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 8, 3, 1, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 7, 3, 1, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 6, 2, 1, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 5, 2, 1, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 4, 1, 1, bounds);
			this.func_151550_a(world, MapGenTT.blockTT, 0, 3, 1, 1, bounds);
	    }
	    // (8, 1, 8) is the middle of the 0-to-16 box under every facing, so the single type 5
	    // block always sits on the centre column, one above the floor.
	    if (this.type == 5) {
	    	this.func_151550_a(world, BraviVanCore.TTBlock_UM, 0, 8, 1, 8, bounds);
	    }else {
		    // Seeded from the world seed and this piece's corner, so every chunk pass draws the same
		    // blocks, each placed in the pass whose bounds hold it.
		    Random rand = new Random(world.func_72905_C() + this.field_74887_e.field_78897_a * 341873128712L
				+ this.field_74887_e.field_78895_b * 31L + this.field_74887_e.field_78896_c * 132897987541L);
			// The bound 4 + rand.nextInt(5) is drawn again before each pass, so at least 4 and at
			// most 8 blocks are placed. These draws interleave with the position draws, so
			// changing their order changes every layout. A repeated position simply rewrites the
			// same block.
			for(int i=0;i< 4+rand.nextInt(5);i++) {
				// The offsets 1 to 15 keep each block inside the walls, one above the floor.
				// Like the relative placements, this write is limited to bounds.
				this.func_151550_a(world, BraviVanCore.TTBlock_M, 0, rand.nextInt(15)+1, 1, rand.nextInt(15)+1, bounds);
			}
	    }
		// Returns true in every case.
		return true;
   }
}
