/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * An item type. Registry: every item gets a numeric id the first time it is registered or asked
 * for (vanilla items from Items, mod items through GameRegistry); a block's item form is the
 * ItemBlock made for it (made on first request for blocks nobody registered).
 */
public class Item
{
    protected static Random field_77697_d = new Random();

    private static final Map<Integer, Item> ITEMS_BY_ID = new LinkedHashMap<Integer, Item>();
    private static final Map<Item, Integer> IDS = new IdentityHashMap<Item, Integer>();
    private static final Map<String, Item> ITEMS_BY_NAME = new LinkedHashMap<String, Item>();
    private static final Map<Block, Item> BLOCK_ITEMS = new IdentityHashMap<Block, Item>();
    private static int nextId = 4096;

    protected int field_77777_bU = 64;
    private int field_77699_b;
    protected boolean field_77787_bX;
    protected boolean field_77789_bW;
    private String field_77774_bZ;
    private final Map<String, Integer> toolClasses = new HashMap<String, Integer>();

    public Item()
    {
    }

    // ---- registry -------------------------------------------------------------------------

    /** Registers item under id and name (a taken id is replaced by a free one). Stand-in helper. */
    public static synchronized Item registerItem(int id, String name, Item item)
    {
        Integer old = IDS.get(item);
        if (old != null) ITEMS_BY_ID.remove(old);
        if (id < 0 || ITEMS_BY_ID.containsKey(id))
        {
            while (ITEMS_BY_ID.containsKey(nextId)) nextId++;
            id = nextId++;
        }
        ITEMS_BY_ID.put(id, item);
        IDS.put(item, id);
        if (name != null) ITEMS_BY_NAME.put(name, item);
        return item;
    }

    /** Names registered so far (e.g. "minecraft:gunpowder", "TakumiMod:CreeperRod"). */
    public static synchronized Map<String, Item> getRegisteredNames()
    {
        return Collections.unmodifiableMap(new LinkedHashMap<String, Item>(ITEMS_BY_NAME));
    }

    /** getIdFromItem; an item not yet registered gets a fresh id. */
    public static synchronized int func_150891_b(Item item)
    {
        if (item == null) return 0;
        // In the game an item that was never registered has no id, and -1 comes back; this stub
        // instead registers it on the spot with the next free id, counting up from 4096.
        Integer id = IDS.get(item);
        if (id == null)
        {
            registerItem(-1, null, item);
            id = IDS.get(item);
        }
        return id;
    }

    /** getItemById; null when no item has that id. */
    public static synchronized Item func_150899_d(int id)
    {
        return ITEMS_BY_ID.get(id);
    }

    /** getItemFromBlock: the block's item form (null for no block and for air). */
    public static synchronized Item func_150898_a(Block block)
    {
        if (block == null || block == Blocks.field_150350_a) return null;
        Item item = BLOCK_ITEMS.get(block);
        if (item == null)
        {
            // The game returns null for a block that has no item form; this stub makes a new
            // ItemBlock instead.
            item = new ItemBlock(block);
        }
        return item;
    }

    static synchronized void linkBlock(Block block, Item item)
    {
        BLOCK_ITEMS.put(block, item);
    }

    // ---- setters / getters ------------------------------------------------------------------

    public Item func_77625_d(int size)
    {
        field_77777_bU = size;
        return this;
    }

    public int func_77639_j()
    {
        return field_77777_bU;
    }

    public int getItemStackLimit(ItemStack stack)
    {
        return func_77639_j();
    }

    public Item func_77656_e(int max)
    {
        field_77699_b = max;
        return this;
    }

    public int func_77612_l()
    {
        return field_77699_b;
    }

    public int getMaxDamage(ItemStack stack)
    {
        return func_77612_l();
    }

    public Item func_77627_a(boolean subtypes)
    {
        field_77787_bX = subtypes;
        return this;
    }

    public boolean func_77614_k()
    {
        return field_77787_bX;
    }

    public boolean func_77645_m()
    {
        return field_77699_b > 0 && !field_77787_bX;
    }

    public int func_77647_b(int damage)
    {
        return 0;
    }

    public Item func_77655_b(String name)
    {
        field_77774_bZ = name;
        return this;
    }

    public String func_77658_a()
    {
        return "item." + field_77774_bZ;
    }

    public String func_77667_c(ItemStack stack)
    {
        return func_77658_a();
    }

    public String func_77653_i(ItemStack stack)
    {
        return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim();
    }

    /**
     * The texture name is ignored in this stub; the game stores it and uses it when the item's
     * icon is registered.
     */
    public Item func_111206_d(String texture)
    {
        return this;
    }

    /**
     * The tab is ignored in this stub, whereas the game stores it as the creative tab the item is
     * listed in.
     */
    public Item func_77637_a(CreativeTabs tab)
    {
        return this;
    }

    public boolean func_77662_d()
    {
        return field_77789_bW;
    }

    public void setHarvestLevel(String toolClass, int level)
    {
        if (level < 0) toolClasses.remove(toolClass);
        else toolClasses.put(toolClass, level);
    }

    public Set<String> getToolClasses(ItemStack stack)
    {
        return toolClasses.keySet();
    }

    public int getHarvestLevel(ItemStack stack, String toolClass)
    {
        Integer l = toolClasses.get(toolClass);
        return l == null ? -1 : l;
    }

    // ---- callbacks -------------------------------------------------------------------------

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        return stack;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
    {
    }

    public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
    {
    }

    public boolean func_77636_d(ItemStack stack)
    {
        return stack.func_77948_v();
    }

    public boolean hasEffect(ItemStack stack, int pass)
    {
        // Forge shows the glint on every render pass for enchanted items other than potions; this
        // stub shows it on pass 0 only.
        return pass == 0 && func_77636_d(stack);
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.none;
    }

    public int func_77626_a(ItemStack stack)
    {
        return 0;
    }

    public boolean func_150897_b(Block block)
    {
        return false;
    }

    public boolean canHarvestBlock(Block block, ItemStack stack)
    {
        return func_150897_b(block);
    }

    public float func_150893_a(ItemStack stack, Block block)
    {
        return 1.0F;
    }

    @SuppressWarnings("rawtypes")
    public Multimap func_111205_h()
    {
        return HashMultimap.create();
    }

    @SuppressWarnings("rawtypes")
    public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced)
    {
    }

    public boolean onEntitySwing(EntityLivingBase entity, ItemStack stack)
    {
        return false;
    }

    public void onArmorTick(World world, EntityPlayer player, ItemStack stack)
    {
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
    {
        return null;
    }

    public String toString()
    {
        return getClass().getSimpleName() + "[" + field_77774_bZ + "]";
    }

    // ---- materials ---------------------------------------------------------------------------

    /**
     * A tool material. A plain class (not an enum) so that EnumHelper can add materials at run
     * time; name() / toString() give the name.
     */
    public static final class ToolMaterial
    {
        private static final List<ToolMaterial> VALUES = new ArrayList<ToolMaterial>();

        public static final ToolMaterial WOOD = create("WOOD", 0, 59, 2.0F, 0.0F, 15);
        public static final ToolMaterial STONE = create("STONE", 1, 131, 4.0F, 1.0F, 5);
        public static final ToolMaterial IRON = create("IRON", 2, 250, 6.0F, 2.0F, 14);
        public static final ToolMaterial EMERALD = create("EMERALD", 3, 1561, 8.0F, 3.0F, 10);
        public static final ToolMaterial GOLD = create("GOLD", 0, 32, 12.0F, 0.0F, 22);

        private final String name;
        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;
        private final float damage;

        /**
         * The enchantability argument is dropped in this stub, whereas the game's tool material
         * keeps it and returns it from its enchantability getter.
         */
        private ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability)
        {
            this.name = name;
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.damage = damage;
        }

        /** Used by EnumHelper.addToolMaterial. */
        public static synchronized ToolMaterial create(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability)
        {
            ToolMaterial m = new ToolMaterial(name, harvestLevel, maxUses, efficiency, damage, enchantability);
            VALUES.add(m);
            return m;
        }

        public static synchronized ToolMaterial[] values()
        {
            return VALUES.toArray(new ToolMaterial[VALUES.size()]);
        }

        public static synchronized ToolMaterial valueOf(String name)
        {
            for (ToolMaterial m : VALUES) if (m.name.equals(name)) return m;
            throw new IllegalArgumentException("No tool material " + name);
        }

        public int func_77997_a()
        {
            return maxUses;
        }

        public float func_77998_b()
        {
            return efficiency;
        }

        public float func_78000_c()
        {
            return damage;
        }

        public int func_77996_d()
        {
            return harvestLevel;
        }

        public String name()
        {
            return name;
        }

        public int ordinal()
        {
            return VALUES.indexOf(this);
        }

        public String toString()
        {
            return name;
        }
    }
}
