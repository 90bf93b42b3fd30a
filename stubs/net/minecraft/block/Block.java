/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A block type. Resistance convention (as the game): func_149752_b(r) stores r * 3, and
 * func_149638_a returns that / 5, so setResistance(1000000) gives 600000, far above any blast.
 */
public class Block
{
    /** A block's step sound. */
    public static class SoundType
    {
        /**
         * The name, volume and pitch are ignored here; the game's SoundType keeps them for its
         * step, break and place sounds.
         */
        public SoundType(String name, float volume, float pitch)
        {
        }
    }

    public static final SoundType field_149769_e = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType field_149766_f = new SoundType("wood", 1.0F, 1.0F);
    public static final SoundType field_149767_g = new SoundType("gravel", 1.0F, 1.0F);
    public static final SoundType field_149779_h = new SoundType("grass", 1.0F, 1.0F);
    public static final SoundType field_149777_j = new SoundType("metal", 1.0F, 1.5F);
    public static final SoundType field_149778_k = new SoundType("glass", 1.0F, 1.0F);
    public static final SoundType field_149775_l = new SoundType("cloth", 1.0F, 1.0F);
    public static final SoundType field_149776_m = new SoundType("sand", 1.0F, 1.0F);
    public static final SoundType field_149774_o = new SoundType("ladder", 1.0F, 1.0F);

    // ---- registry (ids and names); GameRegistry and Blocks put blocks here ----
    private static final Map<Integer, Block> BY_ID = new HashMap<Integer, Block>();
    private static final Map<String, Block> BY_NAME = new LinkedHashMap<String, Block>();
    private static final Map<Block, Integer> IDS = new IdentityHashMap<Block, Integer>();
    private static final Map<Block, String> NAMES = new IdentityHashMap<Block, String>();
    private static int nextId = 256;

    /**
     * Stand-in registration (what FML's registry does): puts the block under the id (or the next
     * free id when id < 0) and the name; returns the id.
     */
    public static int registerBlock(int id, String name, Block block)
    {
        if (id < 0)
        {
            while (BY_ID.containsKey(nextId)) nextId++;
            id = nextId++;
        }
        BY_ID.put(id, block);
        BY_NAME.put(name, block);
        IDS.put(block, id);
        NAMES.put(block, name);
        return id;
    }

    /** getIdFromBlock: -1 if not registered. */
    public static int func_149682_b(Block block)
    {
        Integer id = IDS.get(block);
        return id == null ? -1 : id;
    }

    /** getBlockById: null if no block has this id. */
    public static Block func_149729_e(int id)
    {
        // This gives null for an unknown id, whereas the game's block registry falls back to air.
        return BY_ID.get(id);
    }

    // ---- properties ----
    protected Material field_149764_J;
    protected float field_149782_v;
    protected float field_149781_w;
    protected int field_149784_t;
    protected boolean field_149789_z;
    public float field_149765_K = 0.6F;
    public SoundType field_149762_H = field_149769_e;
    protected double field_149759_B, field_149760_C, field_149754_D, field_149755_E, field_149756_F, field_149757_G;
    protected IIcon field_149761_L;
    protected String field_149768_d;
    private String field_149770_b = "";
    private CreativeTabs field_149772_a;
    private final String[] harvestTool = new String[16];
    private final int[] harvestLevel = new int[16];

    protected Block(Material material)
    {
        field_149764_J = material;
        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        for (int i = 0; i < 16; i++) harvestLevel[i] = -1;
    }

    // ---- setters ----
    public Block func_149711_c(float hardness)
    {
        field_149782_v = hardness;
        if (field_149781_w < hardness * 5.0F) field_149781_w = hardness * 5.0F;
        return this;
    }

    /** setBlockUnbreakable */
    public Block func_149722_s()
    {
        func_149711_c(-1.0F);
        return this;
    }

    public Block func_149752_b(float resistance)
    {
        field_149781_w = resistance * 3.0F;
        return this;
    }

    public Block func_149715_a(float light)
    {
        field_149784_t = (int)(15.0F * light);
        return this;
    }

    /**
     * The opacity is ignored and nothing stores it; the game keeps it as the block's light
     * opacity.
     */
    public Block func_149713_g(int opacity)
    {
        return this;
    }

    public Block func_149663_c(String name)
    {
        field_149770_b = name;
        return this;
    }

    public Block func_149658_d(String texture)
    {
        field_149768_d = texture;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab)
    {
        field_149772_a = tab;
        return this;
    }

    public Block func_149672_a(SoundType sound)
    {
        field_149762_H = sound;
        return this;
    }

    public Block func_149675_a(boolean tick)
    {
        field_149789_z = tick;
        return this;
    }

    /** setBlockBounds */
    public final void func_149676_a(float x1, float y1, float z1, float x2, float y2, float z2)
    {
        field_149759_B = x1; field_149760_C = y1; field_149754_D = z1;
        field_149755_E = x2; field_149756_F = y2; field_149757_G = z2;
    }

    public void setHarvestLevel(String tool, int level)
    {
        for (int m = 0; m < 16; m++) setHarvestLevel(tool, level, m);
    }

    public void setHarvestLevel(String tool, int level, int meta)
    {
        harvestTool[meta] = tool;
        harvestLevel[meta] = level;
    }

    public String getHarvestTool(int meta)
    {
        return harvestTool[meta & 15];
    }

    public int getHarvestLevel(int meta)
    {
        return harvestLevel[meta & 15];
    }

    // ---- getters ----
    public Material func_149688_o() { return field_149764_J; }
    public float func_149712_f(World world, int x, int y, int z) { return field_149782_v; }
    public float func_149638_a(Entity exploder) { return field_149781_w / 5.0F; }
    /** Forge: explosion resistance at a position. */
    public float getExplosionResistance(Entity exploder, World world, int x, int y, int z, double ex, double ey, double ez)
    {
        return func_149638_a(exploder);
    }
    public int func_149750_m() { return field_149784_t; }
    public String func_149739_a() { return "tile." + field_149770_b; }
    public String func_149732_F() { return StatCollector.func_74838_a(func_149739_a() + ".name"); }
    public String func_149641_N() { return field_149768_d == null ? "MISSING_ICON_BLOCK_" + func_149682_b(this) + "_" + field_149770_b : field_149768_d; }
    public CreativeTabs func_149708_J() { return field_149772_a; }
    public boolean func_149653_t() { return field_149789_z; }
    public boolean func_149662_c() { return true; }
    public boolean func_149686_d() { return true; }
    public int func_149701_w() { return 0; }
    public boolean func_149721_r() { return field_149764_J.func_76218_k() && func_149686_d() && !func_149744_f(); }
    public boolean isAir(IBlockAccess world, int x, int y, int z) { return field_149764_J == Material.field_151579_a; }
    public boolean isReplaceable(IBlockAccess world, int x, int y, int z) { return field_149764_J.func_76222_j(); }
    /**
     * This is always true here; Forge's version refuses some of the game's own blocks, such as
     * bedrock, to the wither and the ender dragon.
     */
    public boolean canEntityDestroy(IBlockAccess world, int x, int y, int z, Entity entity) { return true; }
    /** getMobilityFlag: 0 normal, 1 breaks when pushed, 2 cannot be pushed. */
    public int func_149656_h() { return 0; }
    public boolean func_149744_f() { return false; }
    public boolean func_149740_M() { return false; }
    public int func_149736_g(World world, int x, int y, int z, int side) { return 0; }
    public int func_149738_a(World world) { return 10; }

    // ---- tile entities (Forge) ----
    public boolean hasTileEntity(int meta) { return this instanceof ITileEntityProvider; }
    public TileEntity createTileEntity(World world, int meta)
    {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider)this).func_149915_a(world, meta) : null;
    }

    // ---- drops ----
    public Item func_149650_a(int meta, Random rand, int fortune) { return Item.func_150898_a(this); }
    public int func_149745_a(Random rand) { return 1; }
    public int func_149679_a(int fortune, Random rand) { return func_149745_a(rand); }
    public int func_149692_a(int meta) { return 0; }
    public int func_149643_k(World world, int x, int y, int z) { return func_149692_a(world.func_72805_g(x, y, z)); }
    protected boolean func_149700_E() { return func_149686_d() && !hasTileEntity(0); }
    public boolean func_149659_a(Explosion explosion) { return true; }
    public Item func_149694_d(World world, int x, int y, int z) { return Item.func_150898_a(this); }

    /** getDrops (Forge) */
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune)
    {
        ArrayList<ItemStack> list = new ArrayList<ItemStack>();
        int n = func_149679_a(fortune, world.field_73012_v);
        for (int i = 0; i < n; i++)
        {
            Item item = func_149650_a(meta, world.field_73012_v, fortune);
            if (item != null) list.add(new ItemStack(item, 1, func_149692_a(meta)));
        }
        return list;
    }

    /** dropBlockAsItem */
    public final void func_149697_b(World world, int x, int y, int z, int meta, int fortune)
    {
        func_149690_a(world, x, y, z, meta, 1.0F, fortune);
    }

    /** dropBlockAsItemWithChance */
    public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune)
    {
        // Forge posts a harvest-drops event before this loop so handlers can change the list and
        // the chance; nothing is posted here.
        if (world.field_72995_K) return;
        for (ItemStack stack : getDrops(world, x, y, z, meta, fortune))
        {
            if (world.field_73012_v.nextFloat() <= chance) func_149642_a(world, x, y, z, stack);
        }
    }

    /** dropBlockAsItem_do: spawns the stack as an item entity at the block. */
    protected void func_149642_a(World world, int x, int y, int z, ItemStack stack)
    {
        // The game also checks the doTileDrops rule, scatters the item at random inside the block
        // and gives it a pickup delay; here the item sits at the centre at once.
        if (world.field_72995_K || stack == null) return;
        EntityItem item = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack);
        world.func_72838_d(item);
    }

    /** dropXpOnBlockBreak */
    public void func_149657_c(World world, int x, int y, int z, int amount) { }

    /** harvestBlock: a held silk-touch tool (enchantment id 33) takes the block itself where func_149700_E allows. */
    public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta)
    {
        // Unlike the game, this adds no mining statistic or hunger exhaustion, and the fortune
        // passed on is always 0 rather than the held tool's fortune level.
        if (func_149700_E() && player != null && EnchantmentHelper.func_77506_a(33, player.func_70694_bm()) > 0)
        {
            Item item = Item.func_150898_a(this);
            if (item != null) func_149642_a(world, x, y, z, new ItemStack(item, 1, item.func_77614_k() ? meta : 0));
            return;
        }
        func_149697_b(world, x, y, z, meta, 0);
    }

    // ---- callbacks (plain) ----
    public void func_149674_a(World world, int x, int y, int z, Random rand) { }
    public void func_149734_b(World world, int x, int y, int z, Random rand) { }
    public void func_149664_b(World world, int x, int y, int z, int meta) { }
    public void func_149695_a(World world, int x, int y, int z, Block neighbor) { }
    public void func_149726_b(World world, int x, int y, int z) { }
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
        if (hasTileEntity(meta) && !(this instanceof BlockContainer)) world.func_147475_p(x, y, z);
    }
    public void func_149723_a(World world, int x, int y, int z, Explosion explosion) { }
    /** Forge onBlockExploded: clears the block, then onBlockDestroyedByExplosion. */
    public void onBlockExploded(World world, int x, int y, int z, Explosion explosion)
    {
        world.func_147468_f(x, y, z);
        func_149723_a(world, x, y, z, explosion);
    }
    public boolean func_149707_d(World world, int x, int y, int z, int side) { return func_149742_c(world, x, y, z); }
    public boolean func_149742_c(World world, int x, int y, int z)
    {
        return world.func_147439_a(x, y, z).field_149764_J.func_76222_j();
    }
    public boolean func_149718_j(World world, int x, int y, int z) { return true; }
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) { return false; }
    public void func_149724_b(World world, int x, int y, int z, Entity entity) { }
    public int func_149660_a(World world, int x, int y, int z, int side, float hx, float hy, float hz, int meta) { return meta; }
    public void func_149699_a(World world, int x, int y, int z, EntityPlayer player) { }
    public void func_149640_a(World world, int x, int y, int z, Entity entity, Vec3 motion) { }
    public void func_149719_a(IBlockAccess world, int x, int y, int z) { }
    public void func_149683_g() { }
    public void func_149670_a(World world, int x, int y, int z, Entity entity) { }
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) { }
    public void func_149714_e(World world, int x, int y, int z, int meta) { }
    public boolean func_149696_a(World world, int x, int y, int z, int eventId, int eventParam) { return false; }
    public void func_149746_a(World world, int x, int y, int z, Entity entity, float fall) { }
    public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player) { }
    public void func_149725_f(World world, int x, int y, int z, int meta) { }
    public void func_149639_l(World world, int x, int y, int z) { }
    public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) { return 0; }
    public int func_149748_c(IBlockAccess world, int x, int y, int z, int side) { return 0; }

    /** getPlayerRelativeBlockHardness: plain dig speed (1 / hardness / 30); 0 when unbreakable. */
    public float func_149737_a(EntityPlayer player, World world, int x, int y, int z)
    {
        // Forge also weighs the player's break speed with the held tool and whether the block can
        // be harvested. Here hardness 1.5 gives 1 / 1.5 / 30, about 0.022, for any player, and
        // hardness 0 gives 1.
        float h = func_149712_f(world, x, y, z);
        return h < 0.0F ? 0.0F : (h == 0.0F ? 1.0F : 1.0F / h / 30.0F);
    }

    /** getCollisionBoundingBoxFromPool: the bounds at the position (null for non-solid materials). */
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        // The game's Block returns the box for every material and leaves air and liquids to their
        // own block classes; here Block itself returns null for them.
        if (field_149764_J == Material.field_151579_a || field_149764_J.func_76224_d()) return null;
        return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
    }

    /** addCollisionBoxesToList */
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity)
    {
        AxisAlignedBB box = func_149668_a(world, x, y, z);
        if (box != null && mask.func_72326_a(box)) list.add(box);
    }

    // ---- client side (no rendering here) ----
    public IIcon func_149691_a(int side, int meta) { return field_149761_L; }
    public IIcon func_149733_h(int side) { return func_149691_a(side, 0); }
    public void func_149651_a(IIconRegister register) { field_149761_L = register.func_94245_a(func_149641_N()); }
    public void func_149666_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }
    public int func_149635_D() { return 16777215; }
    public int func_149741_i(int meta) { return 16777215; }
    public int func_149720_d(IBlockAccess world, int x, int y, int z) { return 16777215; }
    public String func_149702_O() { return func_149641_N(); }

    public String toString()
    {
        String n = NAMES.get(this);
        return "Block[" + (n != null ? n : field_149770_b) + "]";
    }
}
