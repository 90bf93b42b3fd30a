/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package cpw.mods.fml.common.registry;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * Keeps what the mod registered, by name in registration order: blocks (each with its item form),
 * items and tile entity classes; and its recipes.
 */
public class GameRegistry
{
    public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
    /** Shapeless recipes in the order added: each output stack with its ingredients (no crafting grid here). */
    public static final Map<ItemStack, List<Object>> shapelessRecipes = new LinkedHashMap<ItemStack, List<Object>>();

    /** The id of the mod being loaded, used as the name prefix ("TakumiMod:name"). */
    public static String activeModId = "minecraft";

    public static Block registerBlock(Block block, String name)
    {
        return registerBlock(block, ItemBlock.class, name);
    }

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name, Object... itemCtorArgs)
    {
        if (blocks.containsKey(name)) throw new IllegalArgumentException("Block name already registered: " + name);
        blocks.put(name, block);
        if (itemClass != null)
        {
            ItemBlock item = makeItemBlock(itemClass, block, itemCtorArgs);
            Item.registerItem(-1, activeModId + ":" + name, item);
        }
        return block;
    }

    private static ItemBlock makeItemBlock(Class<? extends ItemBlock> cls, Block block, Object[] extra)
    {
        try
        {
            for (Constructor<?> c : cls.getConstructors())
            {
                Class<?>[] p = c.getParameterTypes();
                // This takes the first public constructor whose parameter count fits and whose
                // first parameter accepts the block, without checking the types of the extra
                // arguments. FML instead looks up the constructor by Block plus each argument's
                // exact class.
                if (p.length == 1 + extra.length && p[0].isInstance(block))
                {
                    Object[] args = new Object[p.length];
                    args[0] = block;
                    System.arraycopy(extra, 0, args, 1, extra.length);
                    return (ItemBlock) c.newInstance(args);
                }
            }
            Constructor<? extends ItemBlock> c = cls.getDeclaredConstructor(Block.class);
            c.setAccessible(true);
            return c.newInstance(block);
        }
        catch (Exception e)
        {
            throw new RuntimeException("Cannot make the item form " + cls.getName() + " of " + block, e);
        }
    }

    public static Item registerItem(Item item, String name)
    {
        return registerItem(item, name, null);
    }

    public static Item registerItem(Item item, String name, String modId)
    {
        if (items.containsKey(name)) throw new IllegalArgumentException("Item name already registered: " + name);
        items.put(name, item);
        Item.registerItem(-1, (modId != null ? modId : activeModId) + ":" + name, item);
        return item;
    }

    public static void addShapelessRecipe(ItemStack output, Object... ingredients)
    {
        // The recipe is only kept in this map, keyed by the output stack object. FML adds it to
        // the crafting manager, where it becomes craftable.
        shapelessRecipes.put(output, Arrays.asList(ingredients));
    }

    public static void registerTileEntity(Class<? extends TileEntity> cls, String id)
    {
        if (tileEntities.containsKey(id)) throw new IllegalArgumentException("Tile entity id already registered: " + id);
        tileEntities.put(id, cls);
        TileEntity.func_145826_a(cls, id);
    }
}
