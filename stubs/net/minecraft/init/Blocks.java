/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockFurnace;
import net.minecraft.block.BlockGlass;
import net.minecraft.block.BlockGravel;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

/** The vanilla blocks the mod names, with the game's ids, hardness, resistance and tools. */
public class Blocks
{
    public static final Block field_150350_a = reg(0, "air", new Block(Material.field_151579_a) {
        public boolean func_149662_c() { return false; }
        public boolean func_149686_d() { return false; }
    });
    public static final Block field_150348_b = reg(1, "stone", tool(new Block(Material.field_151576_e) {}.func_149711_c(1.5F).func_149752_b(10.0F), "pickaxe", 0));
    public static final Block field_150349_c = reg(2, "grass", tool(new Block(Material.field_151577_b) {}.func_149711_c(0.6F).func_149672_a(Block.field_149779_h), "shovel", 0));
    public static final Block field_150346_d = reg(3, "dirt", tool(new Block(Material.field_151578_c) {}.func_149711_c(0.5F).func_149672_a(Block.field_149767_g), "shovel", 0));
    public static final Block field_150347_e = reg(4, "cobblestone", tool(new Block(Material.field_151576_e) {}.func_149711_c(2.0F).func_149752_b(10.0F), "pickaxe", 0));
    public static final Block field_150344_f = reg(5, "planks", tool(new Block(Material.field_151575_d) {}.func_149711_c(2.0F).func_149752_b(5.0F).func_149672_a(Block.field_149766_f), "axe", 0));
    public static final Block field_150357_h = reg(7, "bedrock", new Block(Material.field_151576_e) {}.func_149722_s().func_149752_b(6000000.0F));
    public static final Block field_150355_j = reg(9, "water", liquid(Material.field_151586_h, 0.0F));
    public static final Block field_150353_l = reg(11, "lava", liquid(Material.field_151587_i, 1.0F));
    public static final Block field_150354_m = reg(12, "sand", tool(new Block(Material.field_151595_p) {}.func_149711_c(0.5F).func_149672_a(Block.field_149776_m), "shovel", 0));
    public static final Block field_150351_n = reg(13, "gravel", new BlockGravel());
    public static final Block field_150364_r = reg(17, "log", tool(new Block(Material.field_151575_d) {}.func_149711_c(2.0F).func_149672_a(Block.field_149766_f), "axe", 0));
    /**
     * Leaves never drop anything in this stub, whereas the game's leaves drop a sapling about one
     * time in twenty; it is also a plain Block here, not a BlockLeaves.
     */
    public static final Block field_150362_t = reg(18, "leaves", new Block(Material.field_151584_j) {
        public boolean func_149662_c() { return false; }
        public int func_149745_a(java.util.Random r) { return 0; }
    }.func_149711_c(0.2F).func_149713_g(1).func_149672_a(Block.field_149779_h));
    public static final Block field_150359_w = reg(20, "glass", new BlockGlass(Material.field_151592_s, false));
    public static final Block field_150324_C = reg(26, "bed", new Block(Material.field_151580_n) {
        public boolean func_149662_c() { return false; }
        public boolean func_149686_d() { return false; }
    }.func_149711_c(0.2F));
    public static final Block field_150321_G = reg(30, "web", new Block(Material.field_151569_G) {
        public boolean func_149662_c() { return false; }
        public boolean func_149686_d() { return false; }
        public net.minecraft.util.AxisAlignedBB func_149668_a(World w, int x, int y, int z) { return null; }
    }.func_149713_g(1).func_149711_c(4.0F));
    public static final Block field_150329_H = reg(31, "tallgrass", new Block(Material.field_151582_l) {
        public boolean func_149662_c() { return false; }
        public boolean func_149686_d() { return false; }
        public net.minecraft.util.AxisAlignedBB func_149668_a(World w, int x, int y, int z) { return null; }
        // Tall grass never drops anything in this stub, whereas the game's tall grass sometimes
        // drops wheat seeds.
        public int func_149745_a(java.util.Random r) { return 0; }
    }.func_149711_c(0.0F).func_149672_a(Block.field_149779_h));
    public static final Block field_150340_R = reg(41, "gold_block", tool(new Block(Material.field_151573_f) {}.func_149711_c(3.0F).func_149752_b(10.0F).func_149672_a(Block.field_149777_j), "pickaxe", 2));
    public static final Block field_150339_S = reg(42, "iron_block", tool(new Block(Material.field_151573_f) {}.func_149711_c(5.0F).func_149752_b(10.0F).func_149672_a(Block.field_149777_j), "pickaxe", 1));
    /**
     * TNT is a plain Block here, so unlike the game's BlockTNT it is never primed by fire or
     * redstone.
     */
    public static final Block field_150335_W = reg(46, "tnt", new Block(Material.field_151590_u) {}.func_149711_c(0.0F).func_149672_a(Block.field_149779_h));
    public static final Block field_150343_Z = reg(49, "obsidian", tool(new Block(Material.field_151576_e) {}.func_149711_c(50.0F).func_149752_b(2000.0F), "pickaxe", 3));
    public static final Block field_150480_ab = reg(51, "fire", new Block(Material.field_151581_o) {
        public boolean func_149662_c() { return false; }
        public boolean func_149686_d() { return false; }
        public net.minecraft.util.AxisAlignedBB func_149668_a(World w, int x, int y, int z) { return null; }
        public int func_149745_a(java.util.Random r) { return 0; }
    }.func_149711_c(0.0F).func_149715_a(1.0F));
    /**
     * A plain Block here, not a BlockContainer, so unlike the game's mob spawner it creates no
     * tile entity and spawns nothing.
     */
    public static final Block field_150474_ac = reg(52, "mob_spawner", tool(new Block(Material.field_151576_e) {
        public boolean func_149662_c() { return false; }
        public int func_149745_a(java.util.Random r) { return 0; }
    }.func_149711_c(5.0F).func_149672_a(Block.field_149777_j), "pickaxe", 0));
    /**
     * An anonymous BlockContainer that only supplies a TileEntityChest, not the game's BlockChest,
     * so a check for BlockChest does not match it.
     */
    public static final Block field_150486_ae = reg(54, "chest", tool(new BlockContainer(Material.field_151575_d) {
        public TileEntity func_149915_a(World w, int meta) { return new TileEntityChest(); }
        public boolean func_149662_c() { return false; }
        public boolean func_149686_d() { return false; }
    }.func_149711_c(2.5F).func_149672_a(Block.field_149766_f), "axe", 0));
    public static final Block field_150484_ah = reg(57, "diamond_block", tool(new Block(Material.field_151573_f) {}.func_149711_c(5.0F).func_149752_b(10.0F).func_149672_a(Block.field_149777_j), "pickaxe", 2));
    public static final Block field_150459_bM = reg(141, "carrots", new Block(Material.field_151585_k) {
        public boolean func_149662_c() { return false; }
        public boolean func_149686_d() { return false; }
        public net.minecraft.util.AxisAlignedBB func_149668_a(World w, int x, int y, int z) { return null; }
    }.func_149711_c(0.0F).func_149672_a(Block.field_149779_h));
    public static final Block field_150460_al = reg(61, "furnace", new BlockFurnace(false));
    public static final Block field_150470_am = reg(62, "lit_furnace", new BlockFurnace(true).func_149715_a(0.875F));
    public static final Block field_150432_aD = reg(79, "ice", tool(new Block(Material.field_151588_w) {
        public boolean func_149662_c() { return false; }
        public int func_149745_a(java.util.Random r) { return 0; }
    }.func_149711_c(0.5F).func_149713_g(3).func_149672_a(Block.field_149778_k), "pickaxe", 0));
    public static final Block field_150433_aE = reg(80, "snow", tool(new Block(Material.field_151596_z) {}.func_149711_c(0.2F), "shovel", 0));
    public static final Block field_150423_aK = reg(86, "pumpkin", tool(new Block(Material.field_151572_C) {}.func_149711_c(1.0F).func_149672_a(Block.field_149766_f), "axe", 0));
    public static final Block field_150424_aL = reg(87, "netherrack", tool(new Block(Material.field_151576_e) {}.func_149711_c(0.4F), "pickaxe", 0));
    public static final Block field_150426_aN = reg(89, "glowstone", new Block(Material.field_151592_s) {}.func_149711_c(0.3F).func_149672_a(Block.field_149778_k).func_149715_a(1.0F));
    public static final Block field_150414_aQ = reg(92, "cake", new Block(Material.field_151568_F) {
        public boolean func_149662_c() { return false; }
        public boolean func_149686_d() { return false; }
        public int func_149745_a(java.util.Random r) { return 0; }
    }.func_149711_c(0.5F).func_149672_a(Block.field_149775_l));
    public static final Block field_150417_aV = reg(98, "stonebrick", tool(new Block(Material.field_151576_e) {}.func_149711_c(1.5F).func_149752_b(10.0F), "pickaxe", 0));
    public static final Block field_150411_aY = reg(101, "iron_bars", tool(new Block(Material.field_151573_f) {
        public boolean func_149662_c() { return false; }
        public boolean func_149686_d() { return false; }
    }.func_149711_c(5.0F).func_149752_b(10.0F).func_149672_a(Block.field_149777_j), "pickaxe", 0));
    public static final Block field_150403_cj = reg(174, "packed_ice", tool(new Block(Material.field_151598_x) {}.func_149711_c(0.5F).func_149672_a(Block.field_149778_k), "pickaxe", 0));

    private static Block reg(int id, String name, Block block)
    {
        block.func_149663_c(name).func_149658_d(name);
        Block.registerBlock(id, name, block);
        return block;
    }

    private static Block tool(Block block, String tool, int level)
    {
        block.setHarvestLevel(tool, level);
        return block;
    }

    private static Block liquid(Material material, float light)
    {
        // Water and lava are plain Block instances in this stub, not the game's BlockLiquid
        // classes, so code that tests for BlockLiquid will not treat them as liquids.
        Block b = new Block(material) {
            public boolean func_149662_c() { return false; }
            public boolean func_149686_d() { return false; }
            public int func_149745_a(java.util.Random r) { return 0; }
        };
        return b.func_149711_c(100.0F).func_149713_g(3).func_149715_a(light);
    }
}
