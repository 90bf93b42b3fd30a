/*
 * Builds one square tower piece for a world-gen structure. The piece is a 17-by-17 walled box with
 * a two-layer floor, a gap in one wall reached by an inner staircase, and a central pillar whose
 * upper room holds a stocked chest. func_74861_a queues four MapGenTTPlus pieces on the diagonal
 * neighbours and one MapGenTTUp on top, recording each in the generator's list and in the root's
 * structureComponents. The generator then calls func_74875_a once per clipping box, so every block
 * write is limited to that box. The chest is filled only in the pass that contains it.
 */
package bravivan.Takumi.world.gen.tower;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.tile.Chest.TileEntityCreeperChest;

/**
 * All drawing below uses local coordinates 0..16, mapped to the world through the inherited
 * orientation mode.
 */
public class MapGenTTFront extends StructureComponent
{

    /**
     * Filled by func_74861_a through a cast of its first argument, so the list that grows belongs
     * to whatever root the generator passes in, not necessarily this instance.
     */
    public List<StructureComponent> structureComponents = new ArrayList<StructureComponent>();

    public MapGenTTFront()
    {

    }

    /**
     * par3 and par4 are the world X and Z of the box corner; both bounds are inclusive, so the box
     * is 17 blocks per side and spans Y 0..16.
     */
    public MapGenTTFront(int par1, Random par2Random, int par3, int par4)
    {

        // A random mode from 0 to 3 sets the rotation used when local coordinates become world
        // ones; because the box is square, every mode keeps the contents inside it.
        field_74885_f = par2Random.nextInt(4);

        switch (field_74885_f)
        {
            // Case 0 and default share one branch, so every mode gets the same box; par3=100 and
            // par4=200 give X 100..116 and Z 200..216.
            case 0:
            default:
                field_74887_e = new StructureBoundingBox(par3, 0, par4, par3 + 16, 16, par4 + 16);
                break;

        }

    }

    /**
     * Requires par1StructureComponent to be a MapGenTTFront or a subclass, otherwise the cast
     * throws ClassCastException; each child goes both to par2List, which the generator expands and
     * draws, and to the root's list.
     */
    @Override
    public void func_74861_a(StructureComponent par1StructureComponent, List par2List, Random par3Random)
    {

        // The ±16 offsets place each neighbour diagonally: with minX=100 and minZ=200 this child
        // spans X 84..100 and Z 184..200, touching this box only along the vertical edge X=100,
        // Z=200.
        StructureComponent structureComponent1 = new MapGenTTPlus(0, par3Random,
                field_74887_e.field_78897_a - 16, field_74887_e.field_78896_c - 16);
        ((MapGenTTFront) par1StructureComponent).structureComponents.add(structureComponent1);
        par2List.add(structureComponent1);

        StructureComponent structureComponent2 = new MapGenTTPlus(0, par3Random,
                field_74887_e.field_78897_a - 16, field_74887_e.field_78896_c + 16);
        ((MapGenTTFront) par1StructureComponent).structureComponents.add(structureComponent2);
        par2List.add(structureComponent2);

        StructureComponent structureComponent3 = new MapGenTTPlus(0, par3Random,
                field_74887_e.field_78897_a + 16, field_74887_e.field_78896_c - 16);
        ((MapGenTTFront) par1StructureComponent).structureComponents.add(structureComponent3);
        par2List.add(structureComponent3);

        StructureComponent structureComponent4 = new MapGenTTPlus(0, par3Random,
                field_74887_e.field_78897_a + 16, field_74887_e.field_78896_c + 16);
        ((MapGenTTFront) par1StructureComponent).structureComponents.add(structureComponent4);
        par2List.add(structureComponent4);

        // Starts at maxY, the top of this box (16 for the box built above), and receives this
        // piece and true; MapGenTTPlus makes the same call with false.
        StructureComponent structureComponent = new MapGenTTUp(par3Random,
                field_74887_e.field_78897_a, field_74887_e.field_78894_e, field_74887_e.field_78896_c, this,
                true);
        ((MapGenTTFront) par1StructureComponent).structureComponents.add(structureComponent);
        par2List.add(structureComponent);

    }

    /**
     * Adds no fields to the saved tag, and the read below takes none back, so only what the base
     * class stores survives a reload.
     */
    @Override
    protected void func_143012_a(NBTTagCompound nbttagcompound)
    {

    }

    @Override
    protected void func_143011_b(NBTTagCompound nbttagcompound)
    {

    }

    /**
     * Draws the piece with each write clipped to structureboundingbox, and always returns true.
     */
    @Override
    public boolean func_74875_a(World world, Random random, StructureBoundingBox structureboundingbox)
    {

        if (this.func_74860_a(world, structureboundingbox))
        {

        }

        // With the last argument false each fill writes every position in its range, and here
        // shell and inside use the same block; these five fills give solid walls at X=0, Z=0, X=16
        // and Z=16 plus a floor at Y=0, with no roof.
        func_151549_a(world, structureboundingbox, 0, 0, 0, 0, 16, 16, MapGenTT.blockTT, MapGenTT.blockTT,
                false);
        func_151549_a(world, structureboundingbox, 0, 0, 0, 16, 16, 0, MapGenTT.blockTT, MapGenTT.blockTT,
                false);
        func_151549_a(world, structureboundingbox, 16, 0, 0, 16, 16, 16, MapGenTT.blockTT, MapGenTT.blockTT,
                false);
        func_151549_a(world, structureboundingbox, 0, 0, 16, 16, 16, 16, MapGenTT.blockTT, MapGenTT.blockTT,
                false);
        func_151549_a(world, structureboundingbox, 0, 0, 0, 16, 0, 16, MapGenTT.blockTT, MapGenTT.blockTT,
                false);
        // Clears 1..15 on each axis, keeping the walls and floor and removing any terrain that
        // stood inside.
        this.func_74878_a(world, structureboundingbox, 1, 1, 1, 15, 15, 15);

        // Thickens the floor to Y=0..1, which also covers the Y=1 row of the staircase below.
        func_151549_a(world, structureboundingbox, 0, 0, 0, 16, 1, 16, MapGenTT.blockTT, MapGenTT.blockTT,
                false);

        // A three-high gap in the X=0 wall at Z=2, Y=5..7, just above the top step.
        func_151550_a(world, Blocks.field_150350_a, 0, 0, 5, 2, structureboundingbox);
        func_151550_a(world, Blocks.field_150350_a, 0, 0, 6, 2, structureboundingbox);
        func_151550_a(world, Blocks.field_150350_a, 0, 0, 7, 2, structureboundingbox);

        // Each Z slice from 1 to 3 gets the same stepped block: Y=1 spans X=1..5, Y=2 X=1..4, Y=3
        // X=1..3 and Y=4 X=1..2, rising one step per block from X=5 toward the gap.
        func_151550_a(world, MapGenTT.blockTT, 0, 1, 4, 1, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 2, 4, 1, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 1, 3, 1, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 2, 3, 1, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 3, 3, 1, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 1, 2, 1, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 2, 2, 1, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 3, 2, 1, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 4, 2, 1, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 1, 1, 1, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 2, 1, 1, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 3, 1, 1, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 4, 1, 1, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 5, 1, 1, structureboundingbox);

        func_151550_a(world, MapGenTT.blockTT, 0, 1, 4, 2, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 2, 4, 2, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 1, 3, 2, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 2, 3, 2, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 3, 3, 2, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 1, 2, 2, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 2, 2, 2, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 3, 2, 2, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 4, 2, 2, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 1, 1, 2, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 2, 1, 2, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 3, 1, 2, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 4, 1, 2, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 5, 1, 2, structureboundingbox);

        func_151550_a(world, MapGenTT.blockTT, 0, 1, 4, 3, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 2, 4, 3, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 1, 3, 3, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 2, 3, 3, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 3, 3, 3, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 1, 2, 3, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 2, 2, 3, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 3, 2, 3, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 4, 2, 3, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 1, 1, 3, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 2, 1, 3, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 3, 1, 3, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 4, 1, 3, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTT, 0, 5, 1, 3, structureboundingbox);

        // A plinth covering 6..10 in X and Z at Y=2..3, split by an air slab along X=8 across its
        // full Z depth.
        func_151549_a(world, structureboundingbox, 6, 2, 6, 10, 3, 10, MapGenTT.blockTTL, MapGenTT.blockTTL, false);
        func_151549_a(world, structureboundingbox, 8, 2, 6, 8, 3, 10, Blocks.field_150350_a, Blocks.field_150350_a,
                false);
        // Replaces part of the plinth's X=6 face, Z=7..9 at Y=2, with another block.
        func_151549_a(world, structureboundingbox, 6, 2, 7, 6, 2, 9, MapGenTT.blockTTT, MapGenTT.blockTTT, false);

        // A narrower body, 7..9 in X, up to Y=9, then a wider head 6..10 from Y=10 to 14; the air
        // line at X=8, Z=8 runs from Y=3 to 10 and joins the 3x3x3 air room at Y=11..13 inside the
        // head.
        func_151549_a(world, structureboundingbox, 7, 4, 6, 9, 9, 10, MapGenTT.blockTTL, MapGenTT.blockTTL, false);
        func_151549_a(world, structureboundingbox, 6, 10, 6, 10, 14, 10, MapGenTT.blockTTL, MapGenTT.blockTTL, false);
        func_151549_a(world, structureboundingbox, 8, 3, 8, 8, 10, 8, Blocks.field_150350_a, Blocks.field_150350_a,
                false);
        func_151549_a(world, structureboundingbox, 7, 11, 7, 9, 13, 9, Blocks.field_150350_a, Blocks.field_150350_a,
                false);

        // Eight blocks of the head's X=6 face, Y=10..13 and Z=7..9, are swapped for another block
        // in a fixed pattern.
        func_151550_a(world, MapGenTT.blockTTT, 0, 6, 10, 7, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTTT, 0, 6, 10, 9, structureboundingbox);

        func_151550_a(world, MapGenTT.blockTTT, 0, 6, 11, 8, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTTT, 0, 6, 11, 7, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTTT, 0, 6, 11, 9, structureboundingbox);

        func_151550_a(world, MapGenTT.blockTTT, 0, 6, 12, 8, structureboundingbox);

        func_151550_a(world, MapGenTT.blockTTT, 0, 6, 13, 7, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTTT, 0, 6, 13, 9, structureboundingbox);

        // Sits at the centre column of the air room, on its floor at Y=11.
        func_151550_a(world, BraviVanCore.CreeperChest, 0, 7, 11, 8, structureboundingbox);

        // Uses the same offsets as the placement. The chest is looked up and filled only in the
        // pass whose structureboundingbox holds that spot, so it is stocked once and no other
        // chunk is read.
        int x = this.func_74865_a(7, 8);
        int y = this.func_74862_a(11);
        int z = this.func_74873_b(7, 8);

        TileEntity tile = structureboundingbox.func_78890_b(x, y, z) ? world.func_147438_o(x, y, z) : null;

        if (tile != null && tile instanceof TileEntityCreeperChest)
        {

            // point is 0..19 and the loop includes it, so slots 0 through point are set: between 1
            // and 20 stacks, each replacing what that slot held.
            int point = random.nextInt(20);

            for (int p = 0; p <= point; p++)
            {

                // Seven entries, each equally likely for every slot; their order gives no
                // weighting.
                Item[] item =
                { Items.field_151045_i, Items.field_151016_H, Item.func_150898_a(BraviVanCore.creeperblock),
                        Items.field_151166_bC, BraviVanCore.Onigiri, BraviVanCore.KaizinZai,
                        BraviVanCore.CNomalBow };

                // Stack size is 1 up to half the item's stack limit plus one: a limit of 64 gives
                // nextInt(33)+1, so 1..33, and a limit of 1 gives nextInt(1)+1, always 1.
                Item loot = item[random.nextInt(item.length)];

                ((TileEntityCreeperChest) tile).func_70299_a(p,
                        new ItemStack(loot, random.nextInt(loot.func_77639_j() / 2 + 1) + 1));

            }

        }

        return true;

    }

    /**
     * Re-declared public and passes every argument unchanged to the inherited placement, which
     * maps local coordinates through the orientation and skips positions outside the given box.
     */
    @Override
    public void func_151550_a(World p_151550_1_, Block p_151550_2_, int p_151550_3_, int p_151550_4_,
            int p_151550_5_, int p_151550_6_, StructureBoundingBox p_151550_7_)
    {

        super.func_151550_a(p_151550_1_, p_151550_2_, p_151550_3_, p_151550_4_, p_151550_5_, p_151550_6_,
                p_151550_7_);

    }

}
