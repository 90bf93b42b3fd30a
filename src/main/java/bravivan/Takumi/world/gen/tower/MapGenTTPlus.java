/*
 * Builds a plain tower piece on the same 17-by-17 shell as MapGenTTFront, with walls, a two-layer
 * floor and the central pillar. It has no wall gap, staircase or chest; a block from BraviVanCore
 * goes in the upper room instead. Its expansion adds only one MapGenTTUp on top, recorded in the
 * root's list. Drawing is clipped per box as in the parent, and each single-block write goes
 * through the parent's public placement override.
 */
package bravivan.Takumi.world.gen.tower;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;

import bravivan.Takumi.BraviVanCore;

/**
 * As a MapGenTTFront it passes the casts in both expansion methods; the parent's empty no-argument
 * constructor runs first.
 */
public class MapGenTTPlus extends MapGenTTFront
{

    /**
     * Hides the parent's field of the same name; Java resolves field access by declared type, so
     * ((MapGenTTFront) x).structureComponents reaches the parent's list, not this one.
     */
    public List<StructureComponent> structureComponents = new ArrayList<StructureComponent>();

    public MapGenTTPlus()
    {

    }

    /**
     * Same box as the parent: 17 blocks per side from (par3, par4), Y 0..16, with a random
     * rotation mode that every case maps to that box.
     */
    public MapGenTTPlus(int par1, Random par2Random, int par3, int par4)
    {

        field_74885_f = par2Random.nextInt(4);

        switch (field_74885_f)
        {
            case 0:
            default:
                field_74887_e = new StructureBoundingBox(par3, 0, par4, par3 + 16, 16, par4 + 16);
                break;
        }

    }

    @Override
    public void func_74861_a(StructureComponent par1StructureComponent, List par2List, Random par3Random)
    {

        // Passes false where MapGenTTFront passes true; the child starts at this box's maxY, and
        // the root given must be a MapGenTTFront or the cast fails.
        StructureComponent structureComponent = new MapGenTTUp(par3Random,
                field_74887_e.field_78897_a, field_74887_e.field_78894_e, field_74887_e.field_78896_c, this,
                false);
        ((MapGenTTFront) par1StructureComponent).structureComponents.add(structureComponent);
        par2List.add(structureComponent);

    }

    /**
     * No extra saved fields, the same as in the parent.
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
     * Repeats the parent's shell and pillar draws step for step; only the block at (7,11,8)
     * differs, and no tile entity is read.
     */
    @Override
    public boolean func_74875_a(World world, Random random, StructureBoundingBox structureboundingbox)
    {

        if (this.func_74860_a(world, structureboundingbox))
        {

        }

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
        this.func_74878_a(world, structureboundingbox, 1, 1, 1, 15, 15, 15);

        func_151549_a(world, structureboundingbox, 0, 0, 0, 16, 1, 16, MapGenTT.blockTT, MapGenTT.blockTT,
                false);

        // Same plinth, X=8 air slab and reworked X=6 face as in the parent.
        func_151549_a(world, structureboundingbox, 6, 2, 6, 10, 3, 10, MapGenTT.blockTTL, MapGenTT.blockTTL, false);
        func_151549_a(world, structureboundingbox, 8, 2, 6, 8, 3, 10, Blocks.field_150350_a, Blocks.field_150350_a,
                false);
        func_151549_a(world, structureboundingbox, 6, 2, 7, 6, 2, 9, MapGenTT.blockTTT, MapGenTT.blockTTT, false);

        func_151549_a(world, structureboundingbox, 7, 4, 6, 9, 9, 10, MapGenTT.blockTTL, MapGenTT.blockTTL, false);
        func_151549_a(world, structureboundingbox, 6, 10, 6, 10, 14, 10, MapGenTT.blockTTL, MapGenTT.blockTTL, false);
        func_151549_a(world, structureboundingbox, 8, 3, 8, 8, 10, 8, Blocks.field_150350_a, Blocks.field_150350_a,
                false);
        func_151549_a(world, structureboundingbox, 7, 11, 7, 9, 13, 9, Blocks.field_150350_a, Blocks.field_150350_a,
                false);

        // Same eight-block pattern on the head's X=6 face.
        func_151550_a(world, MapGenTT.blockTTT, 0, 6, 10, 7, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTTT, 0, 6, 10, 9, structureboundingbox);

        func_151550_a(world, MapGenTT.blockTTT, 0, 6, 11, 8, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTTT, 0, 6, 11, 7, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTTT, 0, 6, 11, 9, structureboundingbox);

        func_151550_a(world, MapGenTT.blockTTT, 0, 6, 12, 8, structureboundingbox);

        func_151550_a(world, MapGenTT.blockTTT, 0, 6, 13, 7, structureboundingbox);
        func_151550_a(world, MapGenTT.blockTTT, 0, 6, 13, 9, structureboundingbox);

        // Centre of the 3x3x3 room at Y=11, where the parent puts its chest.
        func_151550_a(world, BraviVanCore.TTBlock_G, 0, 7, 11, 8, structureboundingbox);

        // Always true, as in the parent.
        return true;

    }

    /**
     * Calls MapGenTTFront's public override, which in turn calls the base placement.
     */
    @Override
    public void func_151550_a(World p_151550_1_, Block p_151550_2_, int p_151550_3_, int p_151550_4_,
            int p_151550_5_, int p_151550_6_, StructureBoundingBox p_151550_7_)
    {

        super.func_151550_a(p_151550_1_, p_151550_2_, p_151550_3_, p_151550_4_, p_151550_5_, p_151550_6_,
                p_151550_7_);

    }

}
