/*
 * A full block with sixteen variants, one per metadata value. Each variant has a texture named
 * after the base texture and its index, its own creative-menu stack, and a drop that keeps its
 * metadata; resistance 1,000,000 keeps explosions from destroying it.
 */
package bravivan.Takumi.Block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class CreeperClay extends Block{
    public IIcon[] iicon = new IIcon[16];
    public CreeperClay(){
        super(Material.field_151590_u);
        this.func_149752_b(1000000.0F);

    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register){
        for(int i=0; i<16; i++){
            // Index i loads the base texture name plus "." plus i, so variant 0 uses the name
            // ending in ".0".
            this.iicon[i] =register.func_94245_a(this.func_149641_N()+"."+i);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta){
        // Every face of a variant uses the same texture, and meta must stay within 0 to 15.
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
        // Returning meta keeps the variant when the block drops.
        return meta;
    }
}
