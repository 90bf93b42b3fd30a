/*
 * Wraps an existing block so it looks and behaves like that block but is harder to mine and almost
 * immune to explosions. The constructor copies the wrapped block's material, hardness (times
 * five), harvest tool (level plus one) and light level, and sets resistance to 1,000,000. Most
 * overridden methods pass their arguments straight to the wrapped block, so textures, ticks,
 * drops, neighbour updates, placement, collisions and clicks follow it. Mining speed, the
 * random-tick flag and comparator output are computed on this block instead, and the name and
 * pick-block damage are derived from the wrapped block by other routes.
 */
package bravivan.Takumi.Block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class BlockAntiExplosion extends Block
{
    /**
     * The wrapped block that the forwarding methods call; set once in the constructor.
     */
    public final Block original;

    public BlockAntiExplosion(Block block)
    {
        super(block.func_149688_o());
        this.original = block;
        // Reads the wrapped block's hardness with no world and position 0,0,0, then multiplies by
        // five: stone at 1.5 becomes 7.5.
        this.func_149711_c(block.func_149712_f(null, 0, 0, 0) * 5);
        this.func_149752_b(1000000F);
        // Uses the wrapped block's tool and level for metadata 0, one tier higher: a block needing
        // level 1 now needs level 2, so a tool of the original's lowest tier can no longer harvest
        // it.
        this.setHarvestLevel(block.getHarvestTool(0), block.getHarvestLevel(0) + 1);
        // Copied once, at construction; later changes to original are not seen. The light value
        // is 0-15 and the setter takes 0-1, so it is divided by 15 (glowstone stays at 15).
        this.func_149715_a(block.func_149750_m() / 15.0F);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        // Textures come from the wrapped block, so the wrapper looks identical to it.
        return original.func_149691_a(side, meta);
    }

    public String func_149739_a()
    {
        // The name comes from an item stack of the wrapped block at metadata 0, so the wrapper
        // shows the original's item name whatever its own metadata is.
        return new ItemStack(original, 1, 0).func_77977_a();
    }

    @Override
    public Block func_149675_a(boolean value)
    {
        field_149789_z = original.func_149653_t();
        return this;
    }

    @Override
    public boolean func_149653_t()
    {
        return field_149789_z;
    }

    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand)
    {
        // The wrapped block's tick logic runs at this position, where the world holds the wrapper,
        // not the original.
        original.func_149674_a(world, x, y, z, rand);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random rand)
    {
        original.func_149734_b(world, x, y, z, rand);
    }

    @Override
    public void func_149664_b(World world, int x, int y, int z, int meta)
    {
        original.func_149664_b(world, x, y, z, meta);
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block block)
    {
        original.func_149695_a(world, x, y, z, block);
    }

    @Override
    public int func_149738_a(World world)
    {
        return original.func_149738_a(world);
    }

    @Override
    public void func_149726_b(World world, int x, int y, int z)
    {
        original.func_149726_b(world, x, y, z);
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
        original.func_149749_a(world, x, y, z, block, meta);
    }

    @Override
    public int func_149745_a(Random rand)
    {
        // Drop count and dropped item both come from the wrapped block, so breaking the wrapper
        // yields the original's drops rather than the wrapper.
        return original.func_149745_a(rand);
    }

    @Override
    public Item func_149650_a(int meta, Random rand, int fortune)
    {
        return original.func_149650_a(meta, rand, fortune);
    }

    /**
     * ForgeHooks evaluates this block here, so the hardness and harvest level set by the
     * constructor enter this calculation.
     */
    public float func_149737_a(EntityPlayer player, World world, int x, int y, int z)
    {
        return ForgeHooks.blockStrength(this, player, world, x, y, z);
    }

    @Override
    public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune)
    {
        // Dropping is run by the wrapped block's own code, which then uses the wrapped block's
        // count and item methods too.
        original.func_149690_a(world, x, y, z, meta, chance, fortune);
    }

    @Override
    public void func_149657_c(World world, int x, int y, int z, int meta)
    {
        original.func_149657_c(world, x, y, z, meta);
    }

    @Override
    public int func_149692_a(int meta)
    {
        return original.func_149692_a(meta);
    }

    @Override
    public void func_149723_a(World world, int x, int y, int z, Explosion e)
    {
        // Explosion handling is the wrapped block's, although resistance 1,000,000 keeps most
        // blasts from reaching this point.
        original.func_149723_a(world, x, y, z, e);
    }

    @Override
    public boolean func_149707_d(World world, int x, int y, int z, int side)
    {
        return original.func_149707_d(world, x, y, z, side);
    }

    @Override
    public boolean func_149742_c(World world, int x, int y, int z)
    {
        return original.func_149742_c(world, x, y, z);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float faceX, float faceY, float faceZ)
    {
        return original.func_149727_a(world, x, y, z, player, side, faceX, faceY, faceZ);
    }

    @Override
    public void func_149724_b(World world, int x, int y, int z, Entity entity)
    {
        original.func_149724_b(world, x, y, z, entity);
    }

    @Override
    public int func_149660_a(World world, int x, int y, int z, int side, float faceX, float faceY, float faceZ, int meta)
    {
        // The metadata stored on placement is what the wrapped block would choose for the same
        // side and hit point.
        return original.func_149660_a(world, x, y, z, side, faceX, faceY, faceZ, meta);
    }

    @Override
    public void func_149699_a(World world, int x, int y, int z, EntityPlayer player)
    {
        original.func_149699_a(world, x, y, z, player);
    }

    @Override
    public void func_149640_a(World world, int x, int y, int z, Entity entity, Vec3 motion)
    {
        original.func_149640_a(world, x, y, z, entity, motion);
    }

    @Override
    public void func_149719_a(IBlockAccess access, int x, int y, int z)
    {
        original.func_149719_a(access, x, y, z);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_149635_D()
    {
        return original.func_149635_D();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_149741_i(int meta)
    {
        return original.func_149741_i(meta);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_149720_d(IBlockAccess world, int x, int y, int z)
    {
        return original.func_149720_d(world, x, y, z);
    }

    @Override
    public int func_149709_b(IBlockAccess access, int x, int y, int z, int side)
    {
        return original.func_149709_b(access, x, y, z, side);
    }

    @Override
    public boolean func_149744_f()
    {
        return original.func_149744_f();
    }

    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity)
    {
        original.func_149670_a(world, x, y, z, entity);
    }

    @Override
    public int func_149748_c(IBlockAccess world, int x, int y, int z, int side)
    {
        return original.func_149748_c(world, x, y, z, side);
    }

    @Override
    public void func_149683_g()
    {
        original.func_149683_g();
    }

    @Override
    public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta)
    {
        original.func_149636_a(world, player, x, y, z, meta);
    }

    public int func_149679_a(int fortune, Random random){
    	// Forwards to the wrapped block's plain drop count, passing only the random source, so the
    	// fortune level does not change the count.
    	return original.func_149745_a(random);
    }

    @Override
    public boolean func_149718_j(World world, int x, int y, int z)
    {
        return original.func_149718_j(world, x, y, z);
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack)
    {
        original.func_149689_a(world, x, y, z, entity, stack);
    }

    @Override
    public void func_149714_e(World world, int x, int y, int z, int meta)
    {
        original.func_149714_e(world, x, y, z, meta);
    }

    @Override
    public boolean func_149696_a(World world, int x, int y, int z, int eventID, int eventParam)
    {
        return original.func_149696_a(world, x, y, z, eventID, eventParam);
    }

    @Override
    public void func_149746_a(World world, int x, int y, int z, Entity entity, float fallDamage)
    {
        original.func_149746_a(world, x, y, z, entity, fallDamage);
    }

    public int func_149643_k(World world, int x, int y, int z)
    {
        // Pick-block damage is the wrapped block's dropped-damage mapping applied to the metadata
        // stored at this position.
        return original.func_149692_a(world.func_72805_g(x, y, z));
    }

    @Override
    public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player)
    {
        original.func_149681_a(world, x, y, z, meta, player);
    }

    @Override
    public void func_149725_f(World world, int x, int y, int z, int meta)
    {
        original.func_149725_f(world, x, y, z, meta);
    }

    @Override
    public void func_149639_l(World world, int x, int y, int z)
    {
        original.func_149639_l(world, x, y, z);
    }

    @Override
    public boolean func_149659_a(Explosion exp)
    {
        // Whether an explosion drops this block follows the wrapped block.
        return original.func_149659_a(exp);
    }

    @Override
    public boolean func_149740_M()
    {
        return original.func_149740_M();
    }

    @Override
    public int func_149736_g(World world, int x, int y, int z, int side)
    {
        // Unlike the forwarding methods around it, comparator output uses the base Block
        // behaviour, not the wrapped block's.
        return super.func_149736_g(world, x, y, z, side);
    }
}
