/*
 * Lays a single 49-by-49 layer of blockTT with one TTBlock_D at its centre, local (24, 0, 24).
 * MapGenTTRoom creates it at y 255, above the room's corner, and it adds no children of its own.
 * Its fill matches the room's fill, with one extra rule that leaves any TTBlock_B already in place
 * untouched.
 */
package bravivan.Takumi.world.gen.tower;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;

import bravivan.Takumi.BraviVanCore;

public class MapGenTTTop extends StructureComponent{
	
	public List<StructureComponent> structureComponents = new ArrayList();
	public MapGenTTTop(){}

	public MapGenTTTop(Random rand, int offsetX, int offsetY, int offsetZ, StructureComponent parent){
		
		super();
		field_74885_f = 0;
		// The box is one block thick, with minimum and maximum y both at offsetY, so the only
		// valid local y is 0.
		this.field_74887_e = new StructureBoundingBox(offsetX, offsetY, offsetZ, offsetX+48, offsetY, offsetZ+48);
	}
	
    /**
     * Empty, so generation stops at this component.
     */
    @Override
    public void func_74861_a(StructureComponent parent, List list, Random rand)
    {

    }
	@Override
	protected void func_143012_a(NBTTagCompound p_143012_1_) {}

	@Override
	protected void func_143011_b(NBTTagCompound p_143011_1_){}

	@Override
	public boolean func_74875_a(World world, Random rand,StructureBoundingBox structurebox) {
		
		this.func_151549_a(world, structurebox, 0, 0, 0, 48, 0, 48, MapGenTT.blockTT, MapGenTT.blockTT, false);
		// Placed after the layer, so the centre block replaces the blockTT that the fill put
		// there.
		func_151550_a(world, BraviVanCore.TTBlock_D, 0, 24, 0, 24, structurebox);

		return true;
	}
	

    //Fills the box, keeping air with metadata 1 and never overwriting TTBlock_B.
    @Override
    protected void func_151549_a(World world, StructureBoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, Block block0, Block block1, boolean par10)
    {
        int d3;
        int d4;
        int d5;
        int point1;
        int point2;
        int point3;
        for (d3 = minY; d3 <= maxY; ++d3)
        {
            for (d4 = minX; d4 <= maxX; ++d4)
            {
                for (d5 = minZ; d5 <= maxZ; ++d5)
                {
                    point1 = this.func_74865_a(d4, d5);
                    point2 = this.func_74862_a(d3);
                    point3 = this.func_74873_b(d4, d5);
                    if (this.func_151548_a(world, d4, d3, d5, box) == Blocks.field_150350_a && box.func_78890_b(point1, point2, point3) && world.func_72805_g(point1, point2, point3) == 1)
                    {
                        this.func_151550_a(world, Blocks.field_150350_a, 0, d4, d3, d5, box);
                    }
                    else if(this.func_151548_a(world, d4, d3, d5, box) != BraviVanCore.TTBlock_B && (!par10 || this.func_151548_a(world, d4, d3, d5, box).func_149688_o() != Material.field_151579_a))
                    {
						// Since this component's fill is a single layer, minY equals maxY and this
						// test is always false, so block0 is used throughout.
						if (d3 != minY && d3 != maxY && d4 != minX && d4 != maxX && d5 != minZ && d5 != maxZ) {
							this.func_151550_a(world, block1, 0, d4, d3, d5, box);
						}
						else {
							this.func_151550_a(world, block0, 0, d4, d3, d5, box);
						}
                    }
                }
            }
        }
    }
}
