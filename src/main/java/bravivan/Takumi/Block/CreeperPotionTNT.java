package bravivan.Takumi.Block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.IIcon;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.item.Entity.EntityPotionTNT;

/**
 * TNT-style block that carries one Potion and spawns an EntityPotionTNT with it when primed.
 */
public class CreeperPotionTNT extends Block {
    @SideOnly(Side.CLIENT)
    private IIcon iconTop;
    @SideOnly(Side.CLIENT)
    private IIcon iconBottom;

    private static final String __OBFID = "CL_00000324";
    private Potion potion;

    public CreeperPotionTNT(Potion potion) {
        super(Material.field_151590_u);
        this.potion = potion;
        this.func_149647_a(BraviVanCore.tabcreeper);
        this.func_149663_c("PotionTNT");
        this.func_149658_d("tnt");
    }

    public Potion getPotion() {
        return potion;
    }

    /**
     * Returns the icon index for the given side
     */
    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        return side == 0 ? this.iconBottom : (side == 1 ? this.iconTop : this.field_149761_L);
    }

    /**
     * Called whenever the block is added into the world. Args: world, x, y, z
     */
    @Override
    public void func_149726_b(World world, int x, int y, int z) {
        super.func_149726_b(world, x, y, z);

        // Priming comes before removal, so the entity is spawned at the spot while the block is
        // still present.
        if (world.func_72864_z(x, y, z)) {
            this.func_149664_b(world, x, y, z, 1);
            world.func_147468_f(x, y, z);
        }
    }

    /**
     * Lets the block know when one of its neighbor changes. Doesn't know which neighbor changed (coordinates passed are
     * their own) Args: x, y, z, neighbor block
     */
    @Override
    public void func_149695_a(World world, int x, int y, int z, Block neighborBlock) {
        if (world.func_72864_z(x, y, z)) {
            this.func_149664_b(world, x, y, z, 1);
            world.func_147468_f(x, y, z);
        }
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    @Override
    public int func_149745_a(Random random) {
        return 1;
    }

    /**
     * Called upon the block being destroyed by an explosion
     */
    @Override
    public void func_149723_a(World world, int x, int y, int z, Explosion explosion) {
        if (world.field_72995_K) return;
        EntityPotionTNT tnt = new EntityPotionTNT(world, x + 0.5F, y + 0.5F, z + 0.5F, explosion.func_94613_c(), potion);
        // fuse must be at least 4, or nextInt gets a bound of zero and throws. For a fuse of 80
        // this gives nextInt(20) + 10, a value from 10 to 29.
        tnt.fuse = world.field_73012_v.nextInt(tnt.fuse / 4) + tnt.fuse / 8;
        world.func_72838_d(tnt);
    }

    /**
     * Called after a player destroys the block; primes it when the metadata's low bit is set.
     */
    @Override
    public void func_149664_b(World world, int x, int y, int z, int meta) {
        this.func_150114_a(world, x, y, z, meta, null);
    }

    /**
     * Spawns nothing on the client or when the low bit of meta is clear. Callers pass 1 to force
     * priming.
     */
    public void func_150114_a(World world, int x, int y, int z, int meta, EntityLivingBase igniter) {
        if (!world.field_72995_K && (meta & 1) == 1 ) {
            EntityPotionTNT tnt = new EntityPotionTNT(world, x + 0.5F, y + 0.5F, z + 0.5F, igniter, potion);
            world.func_72838_d(tnt);
            world.func_72956_a(tnt, "game.tnt.primed", 1.0F, 1.0F);
        }
    }

    /**
     * Called upon block activation (right click on the block.)
     */
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float clickX, float clickY, float clickZ) {
        // Primes with meta 1, removes the block, then costs the held item one point of damage.
        // Everything else goes to the parent.
        if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Items.field_151033_d) {
            this.func_150114_a(world, x, y, z, 1, player);
            world.func_147468_f(x, y, z);
            player.func_71045_bC().func_77972_a(1, player);
            return true;
        }
        else {
            return super.func_149727_a(world, x, y, z, player, side, clickX, clickY, clickZ);
        }
    }

    /**
     * Called when an entity collides with the block; a burning arrow ignites it.
     */
    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
        if (entity instanceof EntityArrow && !world.field_72995_K) {
            EntityArrow entityarrow = (EntityArrow)entity;

            if (entityarrow.func_70027_ad()) {
                // The igniter is the arrow's shooter only when that shooter is an
                // EntityLivingBase, otherwise null.
                this.func_150114_a(world, x, y, z, 1, entityarrow.field_70250_c instanceof EntityLivingBase ? (EntityLivingBase)entityarrow.field_70250_c : null);
                world.func_147468_f(x, y, z);
            }
        }
    }

    /**
     * Returns true if the given explosion can destroy this block, false if not.
     */
    @Override
    public boolean func_149659_a(Explosion explosion) {
        return false;
    }

    /**
     * When this method is called, your block should register all the icons it needs with the given IconRegister. This
     * is the only chance you get to register icons.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        this.field_149761_L = iconRegister.func_94245_a(this.func_149641_N() + "_side");
        this.iconTop = iconRegister.func_94245_a(this.func_149641_N() + "_top");
        this.iconBottom = iconRegister.func_94245_a(this.func_149641_N() + "_bottom");
    }


    /**
     * Maps the potion's id to an item stack for ids 1 to 22. Any other id yields null, which
     * callers must handle.
     */
    public ItemStack getPotionfromTNT() {
        int id = potion.field_76415_H;
        switch (id) {
            case 1: return new ItemStack(Items.field_151068_bn, 1, 8194);
            case 2: return new ItemStack(Items.field_151068_bn, 1, 8234);
            case 3: return new ItemStack(Items.field_151046_w, 1);
            case 4: return new ItemStack(Items.field_151039_o, 1);
            case 5: return new ItemStack(Items.field_151068_bn, 1, 8201);
            case 6: return new ItemStack(Items.field_151068_bn, 1, 8261);
            case 7: return new ItemStack(Items.field_151068_bn, 1, 8268);
            case 8: return new ItemStack(BraviVanCore.EvoCore, 1);
            case 9: return new ItemStack(Items.field_151078_bh, 1);
            case 10: return new ItemStack(Items.field_151068_bn, 1, 8193);
            case 11: return new ItemStack(Items.field_151153_ao, 1, 1);
            case 12: return new ItemStack(Items.field_151068_bn, 1, 8227);
            case 13: return new ItemStack(Items.field_151068_bn, 1, 8237);
            case 14: return new ItemStack(Items.field_151068_bn, 1, 8238);
            case 15: return new ItemStack(Items.field_151070_bp, 1);
            case 16: return new ItemStack(Items.field_151068_bn, 1, 8230);
            case 17: return new ItemStack(Items.field_151170_bI, 1);
            case 18: return new ItemStack(Items.field_151068_bn, 1, 8232);
            case 19: return new ItemStack(Items.field_151068_bn, 1, 8196);
            case 20: return new ItemStack(Items.field_151144_bL, 1, 1);
            case 21: return new ItemStack(BraviVanCore.TakumiDrink, 1);
            case 22: return new ItemStack(Items.field_151153_ao, 1);
            default: return null;
        }
    }

}
