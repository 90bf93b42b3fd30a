/*
 * Armor piece of a four-part set. While worn, it clears CreeperPotion.exp from the player and
 * applies a potion effect chosen by field_77881_a. It grants a brief Potion.field_76441_p effect
 * and calls func_82142_c(true) only when indices 3 to 0 of func_82169_q hold CreeperAH, CreeperAC,
 * CreeperAL and CreeperAB. Stacks receive field_77347_r, TEnchantment.enchantmentPE and one
 * per-type enchantment at 10; onArmorTick and func_77663_a do so only while func_77948_v reports
 * false, and func_77622_d always does.
 */
package bravivan.Takumi.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import bravivan.Takumi.Potion.CreeperPotion;
import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.enchantment.TEnchantment;

public class CreeperArmor extends ItemArmor{
	
	private static int healTime = 0;
	
    public CreeperArmor(ArmorMaterial material, int par2) {
        super(material, 0, par2);
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public boolean hasEffect(ItemStack itemStack, int pass)
    {
    	return true;
    }
    
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
    {
        if (this.field_77881_a == 2)
        {
        	return "creepermod:textures/armor/creeper_layer_2.png";
        }

        return "creepermod:textures/armor/creeper_layer_1.png";
    }
    
    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack){
        if(player.func_82165_m(CreeperPotion.exp.field_76415_H)){
            player.func_82170_o(CreeperPotion.exp.field_76415_H);
        }
        
        // Each effect is built as PotionEffect(id, 1200, amplifier), which is 60 seconds at 20
        // ticks a second, and is reissued every armor tick so it stays near full length while
        // worn; type 1 uses amplifier 1, one level above the rest.
        switch(this.field_77881_a){
        case 0: player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H,1200,0));break;
        case 1: player.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H,1200,1));break;
        // Type 2 adds potion id 22 only while the player lacks it, so unlike the other cases it is
        // not topped up each tick and runs down to expiry before being reapplied.
        case 2: if(!player.func_82165_m(22))player.func_70690_d(new PotionEffect(22,1200,0));break;
        case 3: player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H,1200,0));break;
        }
        
        // All four null checks come first so func_77973_b is never called on an empty index; any
        // empty index turns func_82142_c off.
        if(player.func_82169_q(3) != null && player.func_82169_q(2) != null && player.func_82169_q(1) != null && player.func_82169_q(0) != null){
            // Items are compared by identity against a fresh stack of each BraviVanCore set item,
            // so only the item matters, not stack size, damage or enchantments.
            if(player.func_82169_q(3).func_77973_b() == new ItemStack(BraviVanCore.CreeperAH).func_77973_b() && player.func_82169_q(2).func_77973_b() == new ItemStack(BraviVanCore.CreeperAC).func_77973_b() && player.func_82169_q(1).func_77973_b() == new ItemStack(BraviVanCore.CreeperAL).func_77973_b() && player.func_82169_q(0).func_77973_b() == new ItemStack(BraviVanCore.CreeperAB).func_77973_b()){
                // An 11-tick effect renewed every tick lasts only a moment past the point where
                // the set stops being complete.
                player.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H,11,0));
                player.func_82142_c(true);
            }else{
                player.func_82142_c(false);
            }
        }else{
            player.func_82142_c(false);
        }

        // The whole group is skipped once func_77948_v reports true, so it does not rerun on every
        // tick after that.
        if(!itemStack.func_77948_v()){
            itemStack.func_77966_a(Enchantment.field_77347_r, 10);
            itemStack.func_77966_a(TEnchantment.enchantmentPE, 10);
            switch(this.field_77881_a){
            case 0: itemStack.func_77966_a(Enchantment.field_92091_k, 10);break;
            case 1: itemStack.func_77966_a(Enchantment.field_77328_g, 10);break;
            case 2: itemStack.func_77966_a(Enchantment.field_77329_d, 10);break;
            case 3: itemStack.func_77966_a(Enchantment.field_77330_e, 10);break;
            }
        }
    }
    
    @Override
    public void func_77663_a(ItemStack itemStack, World world, Entity entity, int i, boolean isHeld){
        if(!itemStack.func_77948_v()){
            itemStack.func_77966_a(Enchantment.field_77347_r, 10);
            itemStack.func_77966_a(TEnchantment.enchantmentPE, 10);
            switch(this.field_77881_a){
            case 0: itemStack.func_77966_a(Enchantment.field_92091_k, 10);break;
            case 1: itemStack.func_77966_a(Enchantment.field_77328_g, 10);break;
            case 2: itemStack.func_77966_a(Enchantment.field_77329_d, 10);break;
            case 3: itemStack.func_77966_a(Enchantment.field_77330_e, 10);break;
            }
        }
    }
    
    @Override
    public void func_77622_d(ItemStack itemStack, World world, EntityPlayer player){
        // Runs with no func_77948_v check, so every call adds the full group again.
        itemStack.func_77966_a(Enchantment.field_77347_r, 10);
        itemStack.func_77966_a(TEnchantment.enchantmentPE, 10);
        switch(this.field_77881_a){
            case 0: itemStack.func_77966_a(Enchantment.field_92091_k, 10);break;
            case 1: itemStack.func_77966_a(Enchantment.field_77328_g, 10);break;
            case 2: itemStack.func_77966_a(Enchantment.field_77329_d, 10);break;
            case 3: itemStack.func_77966_a(Enchantment.field_77330_e, 10);break;

        }
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
    {
        // Only the translation key is fixed here; the shown text comes from the language files.
        par3List.add(StatCollector.func_74838_a("bravivan.message.armor"));
    }
	
}
