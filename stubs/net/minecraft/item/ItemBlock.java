/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

/**
 * A block's item form. Placing it (func_77648_a) puts the block next to the clicked side, calls the
 * block's placing callbacks, and posts BlockEvent.PlaceEvent (cancel = the block is taken away again).
 */
public class ItemBlock extends Item
{
    public final Block field_150939_a;

    public ItemBlock(Block block)
    {
        this.field_150939_a = block;
        Item.linkBlock(block, this);
    }

    public String func_77658_a()
    {
        return field_150939_a.func_149739_a();
    }

    public String func_77667_c(ItemStack stack)
    {
        return field_150939_a.func_149739_a();
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        if (stack.field_77994_a <= 0) return false;
        Block against = world.func_147439_a(x, y, z);
        switch (side)
        {
        case 0: y--; break;
        case 1: y++; break;
        case 2: z--; break;
        case 3: z++; break;
        case 4: x--; break;
        case 5: x++; break;
        default: break;
        }
        // The game also refuses when the player may not edit the spot or the block cannot be
        // placed there.
        if (y < 0 || y >= 256) return false;
        int meta = field_150939_a.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()));
        if (!world.func_147465_d(x, y, z, field_150939_a, meta, 3)) return false;
        if (world.func_147439_a(x, y, z) == field_150939_a)
        {
            field_150939_a.func_149689_a(world, x, y, z, player, stack);
            field_150939_a.func_149714_e(world, x, y, z, meta);
        }
        BlockEvent.PlaceEvent event = new BlockEvent.PlaceEvent(world, x, y, z, field_150939_a, meta, against, player);
        if (MinecraftForge.EVENT_BUS.post(event))
        {
            world.func_147468_f(x, y, z);
            return false;
        }
        stack.field_77994_a--;
        return true;
    }

    public String toString()
    {
        return "ItemBlock[" + func_77658_a() + "]";
    }
}
