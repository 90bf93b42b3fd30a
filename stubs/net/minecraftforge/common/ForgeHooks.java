/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ForgeHooks
{
    /** Posts LivingJumpEvent on the Forge bus. */
    public static void onLivingJump(EntityLivingBase entity)
    {
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(entity));
    }

    /**
     * Share of the block broken per tick: the held stack's dig speed (1 with nothing usable) over
     * the hardness, /30 when the held item can harvest it or the block needs no tool, else /100;
     * 0 for unbreakable blocks (hardness below 0).
     */
    public static float blockStrength(Block block, EntityPlayer player, World world, int x, int y, int z)
    {
        float hardness = block.func_149712_f(world, x, y, z);
        if (hardness < 0.0F) return 0.0F;
        ItemStack held = player == null ? null : player.func_70694_bm();
        // Only the held stack counts here; Forge also applies effects and enchantments.
        float speed = held == null ? 1.0F : held.func_150997_a(block);
        boolean harvest = block.getHarvestTool(0) == null || (held != null && held.func_150998_b(block));
        return speed / hardness / (harvest ? 30.0F : 100.0F);
    }
}
