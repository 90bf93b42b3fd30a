/*
 * Upgraded set piece that uses CreeperArmor only as a base type: it overrides every inherited
 * method without calling super and repeats the same per-tick potion, set-bonus and enchanting
 * steps itself. It differs in using the creeper_layer_*c textures, in checking for the four
 * BraviVanCore Emperor items instead of the Creeper ones, and in adding TEnchantment.enchantmentEB
 * at 10 alongside the other enchantments.
 */
package bravivan.Takumi.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import bravivan.Takumi.Potion.CreeperPotion;
import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.enchantment.TEnchantment;

public class EmperorArmor extends CreeperArmor{
	
	private static int healTime = 0;
	
	/**
	 * The constructor passes straight through CreeperArmor, which fixes ItemArmor's middle
	 * argument at 0.
	 */
	public EmperorArmor(ArmorMaterial material, int par2){
		super(material, par2);
	}
    
    @SideOnly(Side.CLIENT)
    @Override
    public boolean hasEffect(ItemStack itemStack, int pass)
    {
    	// Returns true for every pass, so the glint shows whatever enchantments the stack has.
    	return true;
    }
    
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
    {
        // A field_77881_a of 2 selects layer_2c; every other value uses layer_1c.
        if (this.field_77881_a == 2)
        {
        	return "creepermod:textures/armor/creeper_layer_2c.png";
        }

        return "creepermod:textures/armor/creeper_layer_1c.png";
    }
    
    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack){
        // CreeperPotion.exp is removed before this piece's own effect is applied, and only when
        // func_82165_m reports it present.
        if(player.func_82165_m(CreeperPotion.exp.field_76415_H)){
            player.func_82170_o(CreeperPotion.exp.field_76415_H);
        }
        
        // Durations of 1200 ticks are renewed each tick; for example, the type 1
        // Potion.field_76422_e effect at amplifier 1 is reset to 60 seconds every tick while this
        // piece is worn.
        switch(this.field_77881_a){
        case 0: player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H,1200,0));break;
        case 1: player.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H,1200,1));break;
        // Id 22 is granted only when absent, so its 1200-tick timer counts down instead of being
        // reset.
        case 2: if(!player.func_82165_m(22))player.func_70690_d(new PotionEffect(22,1200,0));break;
        case 3: player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H,1200,0));break;
        }
        
        if(player.func_82169_q(3) != null && player.func_82169_q(2) != null && player.func_82169_q(1) != null && player.func_82169_q(0) != null){
            // The bonus needs all four Emperor items; a mixed set with any Creeper piece fails
            // this identity test and clears func_82142_c.
            if(player.func_82169_q(3).func_77973_b() == new ItemStack(BraviVanCore.EmperorAH).func_77973_b() && player.func_82169_q(2).func_77973_b() == new ItemStack(BraviVanCore.EmperorAC).func_77973_b() && player.func_82169_q(1).func_77973_b() == new ItemStack(BraviVanCore.EmperorAL).func_77973_b() && player.func_82169_q(0).func_77973_b() == new ItemStack(BraviVanCore.EmperorAB).func_77973_b()){
                // Renewed each tick, the 11-tick effect lapses about half a second after the set
                // is broken.
                player.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H,11,0));
                player.func_82142_c(true);
            }else{
                player.func_82142_c(false);
            }
        }else{
            player.func_82142_c(false);
        }
        
        // enchantmentEB is the only addition over CreeperArmor's group; the per-type enchantment
        // still follows field_77881_a, so type 3, for example, adds field_77330_e.
        if(!itemStack.func_77948_v()){
            itemStack.func_77966_a(Enchantment.field_77347_r, 10);
            itemStack.func_77966_a(TEnchantment.enchantmentPE, 10);
            itemStack.func_77966_a(TEnchantment.enchantmentEB, 10);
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
        // The same guarded group as in onArmorTick, also applied through func_77663_a.
        if(!itemStack.func_77948_v()){
            itemStack.func_77966_a(Enchantment.field_77347_r, 10);
            itemStack.func_77966_a(TEnchantment.enchantmentPE, 10);
            itemStack.func_77966_a(TEnchantment.enchantmentEB, 10);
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
        // There is no guard here, so each call adds all four enchantments again.
        itemStack.func_77966_a(Enchantment.field_77347_r, 10);
        itemStack.func_77966_a(TEnchantment.enchantmentPE, 10);
        itemStack.func_77966_a(TEnchantment.enchantmentEB, 10);
        switch(this.field_77881_a){
            case 0: itemStack.func_77966_a(Enchantment.field_92091_k, 10);break;
            case 1: itemStack.func_77966_a(Enchantment.field_77328_g, 10);break;
            case 2: itemStack.func_77966_a(Enchantment.field_77329_d, 10);break;
            case 3: itemStack.func_77966_a(Enchantment.field_77330_e, 10);break;
        }
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
    {
        // Shares CreeperArmor's translation key, so both sets show the same tooltip line.
        par3List.add(StatCollector.func_74838_a("bravivan.message.armor"));
    }

}
