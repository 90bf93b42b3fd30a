/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.WorldInfo;

/**
 * A world held in maps: blocks and metadata (air where nothing is set, y 0-255), tile entities,
 * entities, weather effects, time and weather, game rules, difficulty. Nothing is generated, lit
 * or simulated beyond what is asked; sounds, particles and block updates are recorded.
 */
public class World implements IBlockAccess
{
    /** A block update asked for with func_147464_a. */
    public static class ScheduledUpdate
    {
        public final int x, y, z;
        public final Block block;
        public final int delay;
        public final long dueTime;

        public ScheduledUpdate(int x, int y, int z, Block block, int delay, long dueTime)
        {
            this.x = x; this.y = y; this.z = z;
            this.block = block;
            this.delay = delay;
            this.dueTime = dueTime;
        }

        public String toString() { return block + "@" + x + "," + y + "," + z + "+" + delay; }
    }

    public boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    public EnumDifficulty field_73013_u = EnumDifficulty.NORMAL;
    /** loadedEntityList */
    public List field_72996_f = new ArrayList();
    /** playerEntities */
    public List field_73010_i = new ArrayList();
    /** weatherEffects */
    public List field_73007_j = new ArrayList();
    /** loadedTileEntityList */
    public List field_147482_g = new ArrayList();
    protected WorldInfo field_72986_A = new WorldInfo();

    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tiles = new LinkedHashMap<Long, TileEntity>();
    private final Map<Long, BiomeGenBase> biomes = new HashMap<Long, BiomeGenBase>();
    private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();

    /** Block updates asked for (func_147464_a), in order; due ones run in func_72835_b. */
    public final List<ScheduledUpdate> scheduledUpdates = new ArrayList<ScheduledUpdate>();
    /** Redstone power per position, set by tests (read by func_72864_z). */
    public final Map<ChunkPosition, Integer> redstonePower = new HashMap<ChunkPosition, Integer>();
    /** Sounds played: "name@x,y,z". */
    public final List<String> sounds = new ArrayList<String>();
    /** Particles spawned: their names. */
    public final List<String> particles = new ArrayList<String>();
    /** Aux/broadcast effects: "id@x,y,z". */
    public final List<String> auxEffects = new ArrayList<String>();
    /** Explosions made through func_72876_a / func_72885_a, in order. */
    public final List<Explosion> explosions = new ArrayList<Explosion>();
    /** The biome where none was set per column. */
    public BiomeGenBase defaultBiome;
    /** The sky light level returned by func_72957_l (0-15). */
    public int skyLight = 15;

    public World(boolean isRemote, int dimensionId)
    {
        field_72995_K = isRemote;
        field_73011_w = new WorldProvider(dimensionId);
        field_73011_w.func_76558_a(this);
    }

    public World()
    {
        this(false, 0);
    }

    private static long key(int x, int y, int z)
    {
        return ((long)(x & 0x3FFFFFF) << 38) | ((long)(z & 0x3FFFFFF) << 12) | (long)(y & 0xFFF);
    }

    private static long column(int x, int z)
    {
        return ((long)x << 32) ^ (z & 0xFFFFFFFFL);
    }

    // ---------------------------------------------------------------- blocks

    public Block func_147439_a(int x, int y, int z)
    {
        if (y < 0 || y > 255) return Blocks.field_150350_a;
        Block b = blocks.get(key(x, y, z));
        return b == null ? Blocks.field_150350_a : b;
    }

    public int func_72805_g(int x, int y, int z)
    {
        if (y < 0 || y > 255) return 0;
        Integer m = metas.get(key(x, y, z));
        return m == null ? 0 : m;
    }

    public boolean func_147437_c(int x, int y, int z)
    {
        return func_147439_a(x, y, z).isAir(this, x, y, z);
    }

    /** blockExists */
    public boolean func_72899_e(int x, int y, int z)
    {
        return y >= 0 && y < 256;
    }

    /**
     * setBlock: flag 1 notifies the neighbours, 2 would send to clients. The old block's
     * breakBlock runs after the new one is stored (so a nested set to the same block stops);
     * tile entities are dropped and made as the blocks ask; the new block's onBlockAdded runs
     * on the server.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
    {
        if (y < 0 || y > 255 || block == null) return false;
        long k = key(x, y, z);
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if (old == block && oldMeta == meta) return false;
        if (block == Blocks.field_150350_a)
        {
            blocks.remove(k);
            metas.remove(k);
        }
        else
        {
            blocks.put(k, block);
            if (meta == 0) metas.remove(k); else metas.put(k, meta & 15);
        }
        if (old != block)
        {
            if (!field_72995_K) old.func_149749_a(this, x, y, z, old, oldMeta);
            if (old.hasTileEntity(oldMeta) && func_147439_a(x, y, z) == block) func_147475_p(x, y, z);
            if (block.hasTileEntity(meta) && func_147439_a(x, y, z) == block && !tiles.containsKey(k))
            {
                TileEntity te = block.createTileEntity(this, meta);
                if (te != null) func_147455_a(x, y, z, te);
            }
            if (!field_72995_K && func_147439_a(x, y, z) == block) block.func_149726_b(this, x, y, z);
        }
        else
        {
            TileEntity te = tiles.get(k);
            if (te != null) te.func_145836_u();
        }
        if ((flags & 1) != 0) func_147444_c(x, y, z, block);
        return true;
    }

    /** setBlock with meta 0, flags 3 */
    public boolean func_147449_b(int x, int y, int z, Block block)
    {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    /** setBlockToAir */
    public boolean func_147468_f(int x, int y, int z)
    {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    /** func_147480_a breakBlock (destroy with drops when asked) */
    public boolean func_147480_a(int x, int y, int z, boolean drop)
    {
        Block b = func_147439_a(x, y, z);
        if (b == Blocks.field_150350_a) return false;
        int meta = func_72805_g(x, y, z);
        // No 2001 break effect goes into auxEffects, unlike the game, which plays it before the
        // drops.
        if (drop) b.func_149697_b(this, x, y, z, meta, 0);
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    /** setBlockMetadataWithNotify */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags)
    {
        if (y < 0 || y > 255) return false;
        long k = key(x, y, z);
        if (!blocks.containsKey(k)) return false;
        if (func_72805_g(x, y, z) == (meta & 15)) return false;
        if ((meta & 15) == 0) metas.remove(k); else metas.put(k, meta & 15);
        TileEntity te = tiles.get(k);
        if (te != null) te.func_145836_u();
        if ((flags & 1) != 0) func_147444_c(x, y, z, func_147439_a(x, y, z));
        return true;
    }

    /** notifyBlockChange */
    public void func_147444_c(int x, int y, int z, Block block)
    {
        func_147459_d(x, y, z, block);
    }

    /** notifyBlocksOfNeighborChange: each neighbour's onNeighborBlockChange. */
    public void func_147459_d(int x, int y, int z, Block block)
    {
        func_147460_e(x - 1, y, z, block);
        func_147460_e(x + 1, y, z, block);
        func_147460_e(x, y - 1, z, block);
        func_147460_e(x, y + 1, z, block);
        func_147460_e(x, y, z - 1, block);
        func_147460_e(x, y, z + 1, block);
    }

    /** notifyBlockOfNeighborChange */
    public void func_147460_e(int x, int y, int z, Block neighbor)
    {
        if (field_72995_K) return;
        Block b = func_147439_a(x, y, z);
        if (b != Blocks.field_150350_a) b.func_149695_a(this, x, y, z, neighbor);
    }

    /** func_147453_f: notifies the blocks around a changed one (comparators in the game). */
    public void func_147453_f(int x, int y, int z, Block block)
    {
        func_147459_d(x, y, z, block);
    }

    /** scheduleBlockUpdate: recorded; runs in func_72835_b when due. */
    public void func_147464_a(int x, int y, int z, Block block, int delay)
    {
        // Duplicates are kept and run separately; the game's server ignores an update already
        // pending for the same position and block.
        scheduledUpdates.add(new ScheduledUpdate(x, y, z, block, delay, func_82737_E() + delay));
    }

    /** getHeightValue: the y above the top non-air block of the column (0 if none). */
    public int func_72976_f(int x, int z)
    {
        for (int y = 255; y >= 0; y--)
        {
            // Any stored block counts, unlike the game's height map, which skips blocks with no
            // light opacity.
            if (blocks.containsKey(key(x, y, z))) return y + 1;
        }
        return 0;
    }

    /** getBlockLightValue: the sky light, or the block's own light if brighter. */
    public int func_72957_l(int x, int y, int z)
    {
        return Math.max(skyLight, func_147439_a(x, y, z).func_149750_m());
    }

    /** isBlockIndirectlyGettingPowered: power set at the position or a neighbour. */
    public boolean func_72864_z(int x, int y, int z)
    {
        // Power stored at the position itself counts too; the game only asks the six neighbours.
        return power(x, y, z) > 0 || power(x - 1, y, z) > 0 || power(x + 1, y, z) > 0 || power(x, y - 1, z) > 0
            || power(x, y + 1, z) > 0 || power(x, y, z - 1) > 0 || power(x, y, z + 1) > 0;
    }

    private int power(int x, int y, int z)
    {
        Integer p = redstonePower.get(new ChunkPosition(x, y, z));
        return p == null ? 0 : p;
    }

    /** Test helper: sets the redstone power at a position (0 clears it). */
    public void setRedstonePower(int x, int y, int z, int power)
    {
        if (power <= 0) redstonePower.remove(new ChunkPosition(x, y, z));
        else redstonePower.put(new ChunkPosition(x, y, z), power);
    }

    /** isAnyLiquid */
    public boolean func_72953_d(AxisAlignedBB box)
    {
        int x1 = MathHelper.func_76128_c(box.field_72340_a), x2 = MathHelper.func_76128_c(box.field_72336_d + 1.0D);
        int y1 = MathHelper.func_76128_c(box.field_72338_b), y2 = MathHelper.func_76128_c(box.field_72337_e + 1.0D);
        int z1 = MathHelper.func_76128_c(box.field_72339_c), z2 = MathHelper.func_76128_c(box.field_72334_f + 1.0D);
        for (int x = x1; x < x2; x++)
            for (int y = y1; y < y2; y++)
                for (int z = z1; z < z2; z++)
                    if (func_147439_a(x, y, z).func_149688_o().func_76224_d()) return true;
        return false;
    }

    // ---------------------------------------------------------------- tile entities

    public TileEntity func_147438_o(int x, int y, int z)
    {
        if (y < 0 || y > 255) return null;
        return tiles.get(key(x, y, z));
    }

    /** setTileEntity: gives the tile its world and position. */
    public void func_147455_a(int x, int y, int z, TileEntity te)
    {
        if (te == null || y < 0 || y > 255) return;
        long k = key(x, y, z);
        TileEntity old = tiles.remove(k);
        if (old != null)
        {
            old.func_145843_s();
            field_147482_g.remove(old);
        }
        // Attached whatever block is there, unlike Forge's chunk, which ignores a tile entity that
        // its block does not have.
        te.func_145834_a(this);
        te.field_145851_c = x;
        te.field_145848_d = y;
        te.field_145849_e = z;
        te.func_145829_t();
        tiles.put(k, te);
        field_147482_g.add(te);
    }

    /** removeTileEntity */
    public void func_147475_p(int x, int y, int z)
    {
        TileEntity te = tiles.remove(key(x, y, z));
        if (te != null)
        {
            te.func_145843_s();
            field_147482_g.remove(te);
        }
    }

    // ---------------------------------------------------------------- entities

    /** spawnEntityInWorld: adds to the loaded list (and players), marks it added to its chunk; true. */
    public boolean func_72838_d(Entity entity)
    {
        if (entity == null) return false;
        // Always true: no EntityJoinWorldEvent is posted and no chunk is checked, unlike Forge's
        // game, where a cancelled join returns false.
        entity.field_70175_ag = true;
        if (!field_72996_f.contains(entity)) field_72996_f.add(entity);
        if (entity instanceof EntityPlayer && !field_73010_i.contains(entity)) field_73010_i.add(entity);
        return true;
    }

    /** removeEntity: marks it dead; it leaves the loaded list at the next func_72939_s. */
    public void func_72900_e(Entity entity)
    {
        entity.func_70106_y();
        if (entity instanceof EntityPlayer) field_73010_i.remove(entity);
    }

    /** addWeatherEffect: keeps the bolt in field_73007_j and spawns it so it is ticked. */
    public boolean func_72942_c(Entity entity)
    {
        if (!field_73007_j.contains(entity)) field_73007_j.add(entity);
        // Being in the loaded list, weather entities are found by the entity queries below; the
        // game keeps them only in field_73007_j.
        func_72838_d(entity);
        return true;
    }

    /**
     * updateEntities: walks the loaded list by index, as the game does: ticks each entity that is
     * not dead, and drops it from the lists by its index once it is dead; then ticks the tile
     * entities.
     */
    public void func_72939_s()
    {
        for (int i = 0; i < field_72996_f.size(); i++)
        {
            Entity e = (Entity)field_72996_f.get(i);
            if (!e.field_70128_L) e.func_70071_h_();
            if (e.field_70128_L)
            {
                field_72996_f.remove(i--);
                field_73010_i.remove(e);
                field_73007_j.remove(e);
            }
        }
        for (Object o : new ArrayList(field_147482_g))
        {
            TileEntity te = (TileEntity)o;
            if (!te.func_145837_r() && te.func_145831_w() == this) te.func_145845_h();
        }
    }

    /**
     * tick: advances the clock one tick, runs the block updates now due (when the block is still
     * there), then updateEntities.
     */
    public void func_72835_b()
    {
        long now = func_82737_E() + 1;
        field_72986_A.func_82572_b(now);
        // Runs even when doDaylightCycle is false, unlike the game's server tick.
        field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1);
        List<ScheduledUpdate> due = new ArrayList<ScheduledUpdate>();
        for (Iterator<ScheduledUpdate> it = scheduledUpdates.iterator(); it.hasNext();)
        {
            ScheduledUpdate u = it.next();
            if (u.dueTime <= now)
            {
                due.add(u);
                it.remove();
            }
        }
        for (ScheduledUpdate u : due)
        {
            if (func_147439_a(u.x, u.y, u.z) == u.block) u.block.func_149674_a(this, u.x, u.y, u.z, field_73012_v);
        }
        func_72939_s();
    }

    /** getEntitiesWithinAABB */

    public List func_72872_a(Class cls, AxisAlignedBB box)
    {
        return func_82733_a(cls, box, null);
    }

    /** selectEntitiesWithinAABB */
    public List func_82733_a(Class cls, AxisAlignedBB box, IEntitySelector selector)
    {
        List list = new ArrayList();
        for (Object o : new ArrayList(field_72996_f))
        {
            Entity e = (Entity)o;
            if (cls.isInstance(e) && e.field_70121_D != null && e.field_70121_D.func_72326_a(box) && (selector == null || selector.func_82704_a(e))) list.add(e);
        }
        return list;
    }

    /** getEntitiesWithinAABBExcludingEntity */
    public List func_72839_b(Entity except, AxisAlignedBB box)
    {
        return func_94576_a(except, box, null);
    }

    /** getEntitiesWithinAABBExcludingEntity with a selector */
    public List func_94576_a(Entity except, AxisAlignedBB box, IEntitySelector selector)
    {
        List list = new ArrayList();
        for (Object o : new ArrayList(field_72996_f))
        {
            Entity e = (Entity)o;
            if (e != except && e.field_70121_D != null && e.field_70121_D.func_72326_a(box) && (selector == null || selector.func_82704_a(e))) list.add(e);
        }
        return list;
    }

    /** getCollidingBoundingBoxes: block collision boxes in the box, and other entities' boxes. */
    public List func_72945_a(Entity entity, AxisAlignedBB box)
    {
        List list = new ArrayList();
        int x1 = MathHelper.func_76128_c(box.field_72340_a), x2 = MathHelper.func_76128_c(box.field_72336_d + 1.0D);
        int y1 = MathHelper.func_76128_c(box.field_72338_b), y2 = MathHelper.func_76128_c(box.field_72337_e + 1.0D);
        int z1 = MathHelper.func_76128_c(box.field_72339_c), z2 = MathHelper.func_76128_c(box.field_72334_f + 1.0D);
        for (int x = x1; x < x2; x++)
            for (int z = z1; z < z2; z++)
                for (int y = y1 - 1; y < y2; y++)
                {
                    Block b = func_147439_a(x, y, z);
                    if (b != Blocks.field_150350_a) b.func_149743_a(this, x, y, z, box, list, entity);
                }
        for (Object o : func_72839_b(entity, box.func_72314_b(0.25D, 0.25D, 0.25D)))
        {
            AxisAlignedBB other = ((Entity)o).func_70046_E();
            // Only the other entity's box is added; the game also adds the moving entity's own
            // collision box against each other entity.
            if (other != null && other.func_72326_a(box)) list.add(other);
        }
        return list;
    }

    /** checkNoEntityCollision: no living, not dead entity's box meets the box. */
    public boolean func_72855_b(AxisAlignedBB box)
    {
        for (Object o : field_72996_f)
        {
            Entity e = (Entity)o;
            // Every entity counts, items and orbs included; the game counts only entities that
            // prevent spawning.
            if (!e.field_70128_L && e.field_70121_D != null && e.field_70121_D.func_72326_a(box)) return false;
        }
        return true;
    }

    /** getClosestVulnerablePlayerToEntity: like getClosestPlayerToEntity, skipping creative players. */
    public EntityPlayer func_72856_b(Entity entity, double dist)
    {
        EntityPlayer best = null;
        double bestD = -1.0D;
        for (Object o : field_73010_i)
        {
            EntityPlayer p = (EntityPlayer)o;
            // Sneaking or invisible players get no shorter range here, unlike the game.
            if (p.field_71075_bZ.field_75098_d || p.field_70128_L) continue;
            double d = p.func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
            if ((dist < 0.0D || d < dist * dist) && (bestD < 0.0D || d < bestD))
            {
                best = p;
                bestD = d;
            }
        }
        return best;
    }

    // ---------------------------------------------------------------- explosions

    /** createExplosion */
    public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean breaks)
    {
        return func_72885_a(exploder, x, y, z, size, false, breaks);
    }

    /** newExplosion: builds it, runs both halves and returns it. */
    public Explosion func_72885_a(Entity exploder, double x, double y, double z, float size, boolean flaming, boolean breaks)
    {
        Explosion e = new Explosion(this, exploder, x, y, z, size);
        e.field_77286_a = flaming;
        e.field_82755_b = breaks;
        explosions.add(e);
        e.func_77278_a();
        e.func_77279_a(true);
        return e;
    }

    // ---------------------------------------------------------------- ray trace

    /**
     * func_147447_a: steps along the segment (0.05 blocks) and returns the first non-air block
     * with a collision box (or any liquid when asked), with the side entered; null if none.
     */
    public MovingObjectPosition func_147447_a(Vec3 from, Vec3 to, boolean liquids, boolean ignoreNoBox, boolean returnLast)
    {
        double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        int steps = Math.max(1, (int)Math.ceil(len / 0.05D));
        int px = Integer.MIN_VALUE, py = 0, pz = 0;
        for (int i = 0; i <= steps; i++)
        {
            double t = (double)i / steps;
            double x = from.field_72450_a + dx * t, y = from.field_72448_b + dy * t, z = from.field_72449_c + dz * t;
            int bx = MathHelper.func_76128_c(x), by = MathHelper.func_76128_c(y), bz = MathHelper.func_76128_c(z);
            if (bx == px && by == py && bz == pz) continue;
            Block b = func_147439_a(bx, by, bz);
            boolean liquid = b.func_149688_o().func_76224_d();
            if (b != Blocks.field_150350_a && ((liquids && liquid) || (!liquid && (b.func_149668_a(this, bx, by, bz) != null || ignoreNoBox))))
            {
                int side;
                if (px == Integer.MIN_VALUE) side = dy > 0 ? 0 : 1;
                else if (bx != px) side = bx > px ? 4 : 5;
                else if (by != py) side = by > py ? 0 : 1;
                else side = bz > pz ? 2 : 3;
                // The hit point is the first sample inside the block, up to 0.05 past its face,
                // and returnLast is ignored; the game tests the block's own bounds, so partial
                // blocks count as full cubes here.
                return new MovingObjectPosition(bx, by, bz, side, Vec3.func_72443_a(x, y, z));
            }
            px = bx; py = by; pz = bz;
        }
        return null;
    }

    // ---------------------------------------------------------------- world info

    public WorldInfo func_72912_H() { return field_72986_A; }
    public GameRules func_82736_K() { return field_72986_A.func_82574_x(); }
    /** getSeed */
    public long func_72905_C() { return field_72986_A.func_76063_b(); }
    /** getTotalWorldTime */
    public long func_82737_E() { return field_72986_A.func_82573_f(); }
    /** getWorldTime */
    public long func_72820_D() { return field_72986_A.func_76073_f(); }
    /** isThundering */
    public boolean func_72911_I() { return field_72986_A.func_76061_m(); }
    /** getTensionFactorForBlock: a plain number by difficulty (0 .. 0.75). */
    public float func_147462_b(double x, double y, double z)
    {
        return field_73013_u.func_151525_a() * 0.25F;
    }

    // ---------------------------------------------------------------- biomes and chunks

    /** getBiomeGenForCoords */
    public BiomeGenBase func_72807_a(int x, int z)
    {
        BiomeGenBase b = biomes.get(column(x, z));
        if (b != null) return b;
        return defaultBiome != null ? defaultBiome : BiomeGenBase.field_76772_c;
    }

    /** getChunkFromChunkCoords */
    public Chunk func_72964_e(int cx, int cz)
    {
        long k = column(cx, cz);
        Chunk c = chunks.get(k);
        if (c == null)
        {
            c = new Chunk(this, cx, cz);
            chunks.put(k, c);
        }
        return c;
    }

    /** getChunkFromBlockCoords */
    public Chunk func_72938_d(int x, int z)
    {
        return func_72964_e(x >> 4, z >> 4);
    }

    // ---------------------------------------------------------------- sounds and effects (recorded)

    /** playSoundAtEntity */
    public void func_72956_a(Entity entity, String name, float volume, float pitch)
    {
        sounds.add(name + "@" + entity.field_70165_t + "," + entity.field_70163_u + "," + entity.field_70161_v);
    }

    /** playSoundEffect */
    public void func_72908_a(double x, double y, double z, String name, float volume, float pitch)
    {
        sounds.add(name + "@" + x + "," + y + "," + z);
    }

    /** playSound (client) */
    public void func_72980_b(double x, double y, double z, String name, float volume, float pitch, boolean delayed)
    {
        sounds.add(name + "@" + x + "," + y + "," + z);
    }

    /** playRecord */
    public void func_72934_a(String name, int x, int y, int z)
    {
        sounds.add(name + "@" + x + "," + y + "," + z);
    }

    /** spawnParticle */
    public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz)
    {
        particles.add(name);
    }

    /** playAuxSFXAtEntity */
    public void func_72889_a(EntityPlayer player, int id, int x, int y, int z, int data)
    {
        auxEffects.add(id + "@" + x + "," + y + "," + z);
    }

    /** playBroadcastSound */
    public void func_82739_e(int id, int x, int y, int z, int data)
    {
        auxEffects.add(id + "@" + x + "," + y + "," + z);
    }
}
