/*
 * A carpet with sixteen variants, one per metadata value. Each variant has its own texture and
 * creative-menu entry, and its drop keeps its metadata; resistance 1,000,000 keeps explosions from
 * destroying it.
 */
package bravivan.Takumi.Block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockCarpet;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class CreeperCarpet extends BlockCarpet{

    public IIcon[] iicon = new IIcon[16];

    public CreeperCarpet(){
        super();
        this.func_149752_b(1000000.0F);

    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register){
        for(int i=0; i<16; i++){
            // Each texture name is the base texture name plus a dot and the index, so index 3
            // loads the name ending in ".3".
            this.iicon[i] =register.func_94245_a(this.func_149641_N()+"."+i);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta){
        // meta must lie in 0 to 15 to index the array.
        return iicon[meta];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item,
            CreativeTabs creativeTab, List list){
        for(int i=0; i<16; i++){
            list.add(new ItemStack(item,1,i));
        }
    }

    @Override
    public int func_149692_a(int meta){
        // Returning the metadata as the drop's damage keeps the variant when the carpet is broken.
        return meta;
    }

}
