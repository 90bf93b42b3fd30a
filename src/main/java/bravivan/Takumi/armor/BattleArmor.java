/*
 * Armor item that shows no enchantment glint, picks one of two textures by field_77881_a, and puts
 * TEnchantment.enchantmentPE on its stack at 10. On each armor tick it strips the
 * CreeperPotion.exp effect from the wearer and enchants the stack when func_77948_v reports false;
 * func_77663_a repeats only that guarded enchant, while func_77622_d enchants without any check.
 */
package bravivan.Takumi.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import bravivan.Takumi.Potion.CreeperPotion;
import bravivan.Takumi.enchantment.TEnchantment;

public class BattleArmor extends ItemArmor{
	
	private static int healTime = 0;
	
    public BattleArmor(ArmorMaterial material, int par2) {
        super(material, 0, par2);
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public boolean hasEffect(ItemStack itemStack, int pass)
    {
    	return false;
    }
    
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
    {
        // Only a field_77881_a of 2 picks layer_2b; 0, 1, 3 or any other value falls through to
        // layer_1b.
        if (this.field_77881_a == 2)
        {
        	return "creepermod:textures/armor/creeper_layer_2b.png";
        }

        return "creepermod:textures/armor/creeper_layer_1b.png";
    }
    
    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack){
        // The presence check means func_82170_o runs only for players who report the effect id.
        if(player.func_82165_m(CreeperPotion.exp.field_76415_H)){
            player.func_82170_o(CreeperPotion.exp.field_76415_H);
        }
        
        if(!itemStack.func_77948_v()){
            itemStack.func_77966_a(TEnchantment.enchantmentPE, 10);
        }
    }
    
    @Override
    public void func_77663_a(ItemStack itemStack, World world, Entity entity, int i, boolean isHeld){
        if(!itemStack.func_77948_v()){
            itemStack.func_77966_a(TEnchantment.enchantmentPE, 10);
        }
    }
    
    @Override
    public void func_77622_d(ItemStack itemStack, World world, EntityPlayer player){
        itemStack.func_77966_a(TEnchantment.enchantmentPE, 10);
    }
	
}
