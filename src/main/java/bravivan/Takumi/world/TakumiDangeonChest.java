/*
 * Defines a loot category for the mod's dungeon chests and fills a given chest from it.
 */
package bravivan.Takumi.world;

import java.util.Random;

import net.minecraft.init.Items;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;

public class TakumiDangeonChest {

    public static final String Takumi_DANGEON = "TakumiDangeon";
    /**
     * The single entry is an item with damage 4, in stacks of 1 to 64, with weight 60; since it is
     * the only entry, every pick is this item.
     */
    public static final WeightedRandomChestContent[] chestContent = new WeightedRandomChestContent[] {
            new WeightedRandomChestContent(Items.field_151144_bL, 4, 1, 64, 60) };

    /**
     * Registers the category under the name above with 8 to 15 picks per chest, and
     * generateDangeonChestContent draws its count from that range.
     */
    public static final ChestGenHooks chestInfo = new ChestGenHooks(Takumi_DANGEON, chestContent, 8, 15);

    public static void generateDangeonChestContent(Random rand, TileEntityChest chest) {
        WeightedRandomChestContent.func_76293_a(rand, chestInfo.getItems(rand), chest, chestInfo.getCount(rand));
    }
}
