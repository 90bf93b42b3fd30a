/*
 * Builds one 49-by-17-by-49 hall: four walls and a floor with no roof, pillars, a spiral stair,
 * two creeper statues with a chest in each head, and a throne at the far end with three chests
 * under its seat. func_74875_a draws everything in a fixed order: the shell first, then the
 * cleared interior, then the fittings. Each helper works in local coordinates, which the base
 * class maps to world positions and clips to the box being generated in the current pass.
 * func_74861_a attaches a MapGenTTTop to this room and registers it with the parent, which must be
 * a MapGenTTFront. Every box fill in this class goes through the overriding fill at the end, so
 * air carrying metadata 1 is kept open everywhere.
 */
package bravivan.Takumi.world.gen.tower;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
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

public class MapGenTTRoom extends StructureComponent{
	
	public List<StructureComponent> structureComponents = new ArrayList();
	/**
	 * The structure registry uses this no-argument constructor to create the component before it
	 * is reloaded from NBT.
	 */
	public MapGenTTRoom(){}

	public MapGenTTRoom(Random rand, int offsetX, int offsetY, int offsetZ, StructureComponent parent){
		
		super();
		field_74885_f = 0;
		// The bounds are inclusive, so local x and z run from 0 to 48 (49 blocks) and y from 0 to
		// 16 (17 blocks); orientation 0 is set on the line above.
		this.field_74887_e = new StructureBoundingBox(offsetX, offsetY, offsetZ, offsetX+48, offsetY+16, offsetZ+48);
	}
	
    @Override
    public void func_74861_a(StructureComponent parent, List list, Random rand)
    {
        // The top takes this room's minimum x and z corner but a fixed y of 255, so its 49-by-49
        // layer lines up with the room's footprint.
        StructureComponent structurecomponent = new MapGenTTTop(rand,this.field_74887_e.field_78897_a, 255, this.field_74887_e.field_78896_c,this);
        
        ((MapGenTTFront)parent).structureComponents.add(structurecomponent);
        list.add(structurecomponent);

    }
	/**
	 * No extra state is written or read, so after a reload only the fields the base class saves
	 * itself are restored.
	 */
	@Override
	protected void func_143012_a(NBTTagCompound p_143012_1_) {}

	@Override
	protected void func_143011_b(NBTTagCompound p_143011_1_){}

	@Override
	public boolean func_74875_a(World world, Random rand,StructureBoundingBox structurebox) {
		this.func_151549_a(world, structurebox, 0, 0, 0, 0, 16, 48, MapGenTT.blockTT, MapGenTT.blockTT, false);
		this.func_151549_a(world, structurebox, 0, 0, 0, 48, 16, 0, MapGenTT.blockTT, MapGenTT.blockTT, false);
		this.func_151549_a(world, structurebox, 48, 0, 0, 48, 16, 48, MapGenTT.blockTT, MapGenTT.blockTT, false);
		this.func_151549_a(world, structurebox, 0, 0, 48, 48, 16, 48, MapGenTT.blockTT, MapGenTT.blockTT, false);
		this.func_151549_a(world, structurebox, 0, 0, 0, 48, 0, 48, MapGenTT.blockTT, MapGenTT.blockTT, false);

		// Clearing runs after the shell and before the fittings, so it empties whatever terrain
		// lay inside the room without erasing any pillars or furniture. Moving it later would wipe
		// them out.
		this.func_74878_a(world, structurebox, 1, 1, 1, 47, 15, 47);
		
		makeStairs(world,rand,structurebox);

		makePillar(world,rand,structurebox,3,8,1);
		makePillar(world,rand,structurebox,3,40,1);
		
		makePillar(world,rand,structurebox,8,3,1);
		makePillar(world,rand,structurebox,8,8,1);
		makePillar(world,rand,structurebox,8,13,1);
		
		makePillar(world,rand,structurebox,8,35,1);
		makePillar(world,rand,structurebox,8,40,1);
		makePillar(world,rand,structurebox,8,45,1);
		
		makePillar(world,rand,structurebox,13,8,1);
		makePillar(world,rand,structurebox,13,40,1);
		
		
		makePillar(world,rand,structurebox,35,8,1);
		makePillar(world,rand,structurebox,35,40,1);
		
		makePillar(world,rand,structurebox,40,3,1);
		makePillar(world,rand,structurebox,40,8,1);
		makePillar(world,rand,structurebox,40,13,1);
		makePillar(world,rand,structurebox,40,35,1);
		makePillar(world,rand,structurebox,40,40,1);
		makePillar(world,rand,structurebox,40,45,1);
		
		makePillar(world,rand,structurebox,45,8,1);
		makePillar(world,rand,structurebox,45,40,1);

		// Two rows of eight pillars at x 17 (blocks 16 to 18) and x 31 (blocks 30 to 32), every 5
		// blocks from z 5 to 40. They flank the aisle at x 20 to 28 that makeChair paves.
		makePillar(world,rand,structurebox,17,5,1);
		makePillar(world,rand,structurebox,31,5,1);
		makePillar(world,rand,structurebox,17,10,1);
		makePillar(world,rand,structurebox,31,10,1);
		makePillar(world,rand,structurebox,17,15,1);
		makePillar(world,rand,structurebox,31,15,1);
		makePillar(world,rand,structurebox,17,20,1);
		makePillar(world,rand,structurebox,31,20,1);
		makePillar(world,rand,structurebox,17,25,1);
		makePillar(world,rand,structurebox,31,25,1);
		makePillar(world,rand,structurebox,17,30,1);
		makePillar(world,rand,structurebox,31,30,1);
		makePillar(world,rand,structurebox,17,35,1);
		makePillar(world,rand,structurebox,31,35,1);
		makePillar(world,rand,structurebox,17,40,1);
		makePillar(world,rand,structurebox,31,40,1);

		// Pillars at x 3 and 13 span blocks 2 to 4 and 12 to 14, bracketing the statue body at x 6
		// to 10. The pair at 35 and 45 does the same for the second statue at x 38 to 42.
		makePillar(world,rand,structurebox,3,24,1);
		makePillar(world,rand,structurebox,13,24,1);
		makeCreeper(world,rand,structurebox,0,16);

		makePillar(world,rand,structurebox,35,24,1);
		makePillar(world,rand,structurebox,45,24,1);
		makeCreeper(world,rand,structurebox,32,16);
		// makeChair runs last, so its floor strip at y 0 replaces the shell floor and the stair
		// core's bottom block along the aisle.
		makeChair(world,rand,structurebox);

		return true;
	}
	
	
	private void makeStairs(World world, Random rand,StructureBoundingBox structurebox){
		// A solid core 3 wide (x 23 to 25) and 15 high at z 2. The steps below wind around it.
		func_151549_a(world, structurebox,23, 0, 2, 25, 14, 2, MapGenTT.blockTTT, MapGenTT.blockTTT, false);
		// Steps rise one block per y and circle the core clockwise in plan. Trace: (22,z2) at y 1,
		// along z 3 to x 26 by y 6, back along z 1 to x 22 by y 12, then up to (23,z3) at y 15.
		func_151550_a(world, MapGenTT.blockTTT3, 0, 22, 1, 2, structurebox);
		func_151550_a(world, MapGenTT.blockTTT3, 0, 22, 2, 3, structurebox);
		func_151550_a(world, MapGenTT.blockTTT3, 0, 23, 3, 3, structurebox);
		func_151550_a(world, MapGenTT.blockTTT3, 0, 24, 4, 3, structurebox);
		func_151550_a(world, MapGenTT.blockTTT3, 0, 25, 5, 3, structurebox);
		func_151550_a(world, MapGenTT.blockTTT3, 0, 26, 6, 3, structurebox);
		func_151550_a(world, MapGenTT.blockTTT3, 0, 26, 7, 2, structurebox);
		func_151550_a(world, MapGenTT.blockTTT3, 0, 26, 8, 1, structurebox);
		func_151550_a(world, MapGenTT.blockTTT3, 0, 25, 9, 1, structurebox);
		func_151550_a(world, MapGenTT.blockTTT3, 0, 24, 10, 1, structurebox);
		func_151550_a(world, MapGenTT.blockTTT3, 0, 23, 11, 1, structurebox);
		func_151550_a(world, MapGenTT.blockTTT3, 0, 22, 12, 1, structurebox);
		func_151550_a(world, MapGenTT.blockTTT3, 0, 22, 13, 2, structurebox);
		func_151550_a(world, MapGenTT.blockTTT3, 0, 22, 14, 3, structurebox);
		func_151550_a(world, MapGenTT.blockTTT3, 0, 23, 15, 3, structurebox);
		// A landing covers the ring x 22 to 26, z 1 to 3 at y 15, beside the last step.
		// MapGenTTTop's fill never overwrites TTBlock_B.
		func_151549_a(world, structurebox,22, 15, 1, 26, 15, 3, BraviVanCore.TTBlock_B, BraviVanCore.TTBlock_B, false);
	}

	
	private void makeCreeper(World world, Random rand,
			StructureBoundingBox structurebox,int offsetX, int offsetZ) {
		//This is Creeper's Basic body.
		func_151549_a(world, structurebox, 6+offsetX, 1, 6+offsetZ, 10+offsetX, 2, 10+offsetZ, MapGenTT.blockTTT, MapGenTT.blockTTT, false);
		// Clearing the x 8 slice out of the 5-by-5 base leaves two legs, each 2 blocks wide.
		func_151549_a(world, structurebox, 8+offsetX, 1, 6+offsetZ, 8+offsetX, 2, 10+offsetZ, Blocks.field_150350_a, Blocks.field_150350_a, false);
		// The torso is narrower than the legs and head, at 3 blocks in x (7 to 9) and 5 in z.
		func_151549_a(world, structurebox, 7+offsetX, 3, 6+offsetZ, 9+offsetX, 8, 10+offsetZ, MapGenTT.blockTTT, MapGenTT.blockTTT, false);
		// The 5-cube head spans y 9 to 13. The two clears below hollow it out.
		func_151549_a(world, structurebox, 6+offsetX, 9, 6+offsetZ, 10+offsetX, 13, 10+offsetZ, MapGenTT.blockTTT, MapGenTT.blockTTT, false);

		// This one-block shaft runs from the gap between the legs up to y 9, so it meets the head
		// cavity that starts at y 10.
		func_151549_a(world, structurebox, 8+offsetX, 2, 8+offsetZ, 8+offsetX, 9, 8+offsetZ, Blocks.field_150350_a, Blocks.field_150350_a, false);
		func_151549_a(world, structurebox, 7+offsetX, 10, 7+offsetZ, 9+offsetX, 12, 9+offsetZ, Blocks.field_150350_a, Blocks.field_150350_a, false);
		
		//This is creeper's face.
		func_151550_a(world, MapGenTT.blockTTM, 0, 7+offsetX, 9, 6+offsetZ, structurebox);
		// Every face block sits on the z = 6 + offsetZ side of the head, so the face looks toward
		// lower z.
		func_151550_a(world, MapGenTT.blockTTM, 0, 9+offsetX, 9, 6+offsetZ, structurebox);

		func_151550_a(world, MapGenTT.blockTTM, 0, 8+offsetX, 10, 6+offsetZ, structurebox);
		
		func_151550_a(world, MapGenTT.blockTTM, 0, 7+offsetX, 10, 6+offsetZ, structurebox);
		func_151550_a(world, MapGenTT.blockTTM, 0, 9+offsetX, 10, 6+offsetZ, structurebox);

		func_151550_a(world, MapGenTT.blockTTM, 0, 8+offsetX, 11, 6+offsetZ, structurebox);

		func_151550_a(world, MapGenTT.blockTTM, 0, 7+offsetX, 12, 6+offsetZ, structurebox);
		func_151550_a(world, MapGenTT.blockTTM, 0, 9+offsetX, 12, 6+offsetZ, structurebox);
		
		//This is Chest.
		func_151550_a(world, BraviVanCore.CreeperChest, 0, 8+offsetX, 11, 7+offsetZ, structurebox);
        // The chest's local position is converted to world coordinates so its tile entity can be
        // looked up. The box test uses those same world coordinates.
        int point = func_74865_a(8+offsetX,7+offsetZ);
        int point2 = func_74862_a(11);
        int point3 = func_74873_b(8+offsetX,7+offsetZ);
        TileEntity tile = structurebox.func_78890_b(point,point2,point3) ? world.func_147438_o(point,point2,point3) : null;
        TileEntityCreeperChest chest;
    	// The tile is null when the chest is outside the box being generated in this pass.
    	// Filling is then skipped, so the chest is stocked once, in the pass that places it.
    	if(tile != null && tile instanceof TileEntityCreeperChest){
    		 chest = (TileEntityCreeperChest) tile;
    		 // nextInt(20) gives 0 to 19, and the loop runs while i <= point4, so 1 to 20 slots
    		 // are filled, starting at slot 0 and going upward.
    		 int point4 = rand.nextInt(20);
    		 for(int i=0; i <= point4; i++){
                // Twelve candidates; each slot draws one of them uniformly. The array is rebuilt
                // on every pass of the loop.
                Item[] item = new Item[]{BraviVanCore.CNomalBow,BraviVanCore.CAHa,BraviVanCore.CreeperSW,Items.field_151153_ao,BraviVanCore.KaizinZai,BraviVanCore.Onigiri,
            		Items.field_151048_u,Items.field_151161_ac,Items.field_151163_ad,Items.field_151173_ae,Items.field_151175_af,Item.func_150898_a(BraviVanCore.creeperblock)};
                Item loot = item[rand.nextInt(item.length)];
    			 // Stack size is 1 to limit/2 + 1. With a limit of 64, nextInt(33) + 1 gives 1 to
    			 // 33. With a limit of 1, 1/2 is 0, so nextInt(1) + 1 always gives 1.
    			 chest.func_70299_a(i, new ItemStack(loot,rand.nextInt(loot.func_77639_j()/2+1)+1));
    		 }
    	}
         
	}

	private void makePillar(World world, Random rand,StructureBoundingBox structurebox,int offsetX, int offsetZ,int mode){

		// mode is a half-width: with mode 1 the column spans offset ± 1, which is 3 by 3, from y 1
		// to 14.
		this.func_151549_a(world, structurebox,offsetX-mode, 1, offsetZ-mode, offsetX+mode, 14, offsetZ+mode, MapGenTT.blockTTT2, MapGenTT.blockTTT2, false);

	}

	private void makeChair(World world, Random rand,StructureBoundingBox structurebox){
		//This is floor.
		this.func_151549_a(world, structurebox,20, 0, 1, 28, 0, 47, MapGenTT.blockTTT3, MapGenTT.blockTTT3, false);
		// The seat is built in layers at the z 42 to 47 end. Each layer from y 1 to 4 narrows or
		// steps back, forming stairs up to the seat at y 5.
		this.func_151549_a(world, structurebox,19, 1, 42, 29, 1, 47, MapGenTT.blockTTT, MapGenTT.blockTTT, false);
		this.func_151549_a(world, structurebox,20, 2, 43, 28, 2, 47, MapGenTT.blockTTT, MapGenTT.blockTTT, false);
		this.func_151549_a(world, structurebox,20, 3, 44, 28, 3, 46, MapGenTT.blockTTT, MapGenTT.blockTTT, false);
		this.func_151549_a(world, structurebox,21, 4, 44, 27, 4, 46, MapGenTT.blockTTT, MapGenTT.blockTTT, false);
		// Clears a 3-wide notch at z 44 in the y 4 layer, in front of the chest row at z 46. The
		// next fill covers the notch from above at y 5.
		this.func_74878_a(world, structurebox, 23, 4, 44, 25, 4, 44);
		this.func_151549_a(world, structurebox,21, 5, 44, 27, 5, 46, MapGenTT.blockTTT, MapGenTT.blockTTT, false);
		this.func_151549_a(world, structurebox,20, 5, 43, 20, 5, 46, MapGenTT.blockTTT, MapGenTT.blockTTT, false);
		this.func_151549_a(world, structurebox,28, 5, 43, 28, 5, 46, MapGenTT.blockTTT, MapGenTT.blockTTT, false);
		this.func_151549_a(world, structurebox,21, 6, 43, 21, 6, 46, MapGenTT.blockTTT, MapGenTT.blockTTT, false);
		this.func_151549_a(world, structurebox,27, 6, 43, 27, 6, 46, MapGenTT.blockTTT, MapGenTT.blockTTT, false);

		// The backrest is a 9-wide, 2-deep, 6-high slab behind the seat. The pattern below is set
		// into its front face at z 46.
		this.func_151549_a(world, structurebox,20, 6, 46, 28, 11, 47, MapGenTT.blockTTT, MapGenTT.blockTTT, false);
		
		//Creeper face pattern on the backrest.
		func_151550_a(world, MapGenTT.blockTTL, 0, 22, 6, 46, structurebox);
		func_151550_a(world, MapGenTT.blockTTL, 0, 26, 6, 46, structurebox);
		this.func_151549_a(world, structurebox,22, 7, 46, 26, 7, 46, MapGenTT.blockTTL, MapGenTT.blockTTL, false);
		this.func_151549_a(world, structurebox,23, 8, 46, 25, 8, 46, MapGenTT.blockTTL, MapGenTT.blockTTL, false);
		this.func_151549_a(world, structurebox,21, 9, 46, 22, 10, 46, MapGenTT.blockTTL, MapGenTT.blockTTL, false);
		this.func_151549_a(world, structurebox,26, 9, 46, 27, 10, 46, MapGenTT.blockTTL, MapGenTT.blockTTL, false);
		
		//Chests under the seat.
		func_151550_a(world, BraviVanCore.CreeperChest, 0, 23, 4, 46, structurebox);
        // This repeats the creeper chest's place-then-stock steps for three neighbouring chests at
        // x 23, 24 and 25. Each chest draws its own count and items from rand.
        int point = func_74865_a(23,46);
        int point2 = func_74862_a(4);
        int point3 = func_74873_b(23,46);
        TileEntity tile = structurebox.func_78890_b(point,point2,point3) ? world.func_147438_o(point,point2,point3) : null;
        TileEntityCreeperChest chest;
    	if(tile != null && tile instanceof TileEntityCreeperChest){
    		 chest = (TileEntityCreeperChest) tile;
    		 int point4 = rand.nextInt(20);
    		 for(int i=0; i <= point4; i++){
                 Item[] item = new Item[]{BraviVanCore.CNomalBow,BraviVanCore.CAHa,BraviVanCore.CreeperSW,Items.field_151153_ao,BraviVanCore.KaizinZai,BraviVanCore.Onigiri,
 	            		Items.field_151048_u,Items.field_151161_ac,Items.field_151163_ad,Items.field_151173_ae,Items.field_151175_af,Item.func_150898_a(BraviVanCore.creeperblock)};
 	                Item loot = item[rand.nextInt(item.length)];
    			 chest.func_70299_a(i, new ItemStack(loot,rand.nextInt(loot.func_77639_j()/2+1)+1));
    		 }
    	}
		
		func_151550_a(world, BraviVanCore.CreeperChest, 0, 24, 4, 46, structurebox);
        int point5 = func_74865_a(24,46);
        int point6 = func_74862_a(4);
        int point7 = func_74873_b(24,46);
        TileEntity tile2 = structurebox.func_78890_b(point5,point6,point7) ? world.func_147438_o(point5,point6,point7) : null;
        TileEntityCreeperChest chest2;
    	if(tile2 != null && tile2 instanceof TileEntityCreeperChest){
    		 chest2 = (TileEntityCreeperChest) tile2;
    		 int point8 = rand.nextInt(20);
    		 for(int i=0; i <= point8; i++){
                 Item[] item = new Item[]{BraviVanCore.CNomalBow,BraviVanCore.CAHa,BraviVanCore.CreeperSW,Items.field_151153_ao,BraviVanCore.KaizinZai,BraviVanCore.Onigiri,
 	            		Items.field_151048_u,Items.field_151161_ac,Items.field_151163_ad,Items.field_151173_ae,Items.field_151175_af,Item.func_150898_a(BraviVanCore.creeperblock)};
 	                Item loot = item[rand.nextInt(item.length)];
    			 chest2.func_70299_a(i, new ItemStack(loot,rand.nextInt(loot.func_77639_j()/2+1)+1));
    		 }
    	}
		
		func_151550_a(world, BraviVanCore.CreeperChest, 0, 25, 4, 46, structurebox);
        int point9 = func_74865_a(25,46);
        int point10 = func_74862_a(4);
        int point11 = func_74873_b(25,46);
        TileEntity tile3 = structurebox.func_78890_b(point9,point10,point11) ? world.func_147438_o(point9,point10,point11) : null;
        TileEntityCreeperChest chest3;
    	if(tile3 != null && tile3 instanceof TileEntityCreeperChest){
    		 chest3 = (TileEntityCreeperChest) tile3;
    		 int point12 = rand.nextInt(20);
    		 for(int i=0; i <= point12; i++){
                 Item[] item = new Item[]{BraviVanCore.CNomalBow,BraviVanCore.CAHa,BraviVanCore.CreeperSW,Items.field_151153_ao,BraviVanCore.KaizinZai,BraviVanCore.Onigiri,
 	            		Items.field_151048_u,Items.field_151161_ac,Items.field_151163_ad,Items.field_151173_ae,Items.field_151175_af,Item.func_150898_a(BraviVanCore.creeperblock)};
 	                Item loot = item[rand.nextInt(item.length)];
    			 chest3.func_70299_a(i, new ItemStack(loot,rand.nextInt(loot.func_77639_j()/2+1)+1));
    		 }
    	}
	}

    //Fills the box; an air position with metadata 1 is kept as air.
    @Override
    protected void func_151549_a(World world, StructureBoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, Block block0, Block block1, boolean par10)
    {
        int d3;
        int d4;
        int d5;
        int point1;
        int point2;
        int point3;
        // Y is the outer loop, then x, then z, visiting each position in the inclusive box exactly
        // once. The boundary test below uses the raw local loop values.
        for (d3 = minY; d3 <= maxY; ++d3)
        {
            for (d4 = minX; d4 <= maxX; ++d4)
            {
                for (d5 = minZ; d5 <= maxZ; ++d5)
                {
                    point1 = this.func_74865_a(d4, d5);
                    point2 = this.func_74862_a(d3);
                    point3 = this.func_74873_b(d4, d5);
                    // The air check and the box test run before the metadata read, so metadata is
                    // never read outside the box being generated.
                    if (this.func_151548_a(world, d4, d3, d5, box) == Blocks.field_150350_a && box.func_78890_b(point1, point2, point3) && world.func_72805_g(point1, point2, point3) == 1)
                    {
                        this.func_151550_a(world, Blocks.field_150350_a, 0, d4, d3, d5, box);
                    }
                    else if (!par10 || this.func_151548_a(world, d4, d3, d5, box).func_149688_o() != Material.field_151579_a)
                    {
						// A position is interior only when it lies off all six faces. A fill one
						// block thick on any axis, like every wall here, therefore gets block0
						// everywhere.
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
