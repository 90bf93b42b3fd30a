/*
 * A block that, when right-clicked on the server, removes itself and summons a creeper chosen by
 * the block directly above or below it, or by the item the player holds. The activation handler
 * tests four cases in order: a particular block above, a particular block below, the mod's creeper
 * block below, and otherwise a random creeper from seven kinds. In the first three cases the
 * surrounding blocks are cleared before the spawn; in the random case the area is cleared only
 * after the spawn succeeds. Holding the dragon core upgrades the summon and uses up one core
 * outside creative mode. The remaining methods supply the top, bottom and side textures.
 */
package bravivan.Takumi.Block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import bravivan.Takumi.BraviVanCore;
import bravivan.Takumi.mobs.Entity.EntityAnivCreeper;
import bravivan.Takumi.mobs.Entity.EntityBigCreeper;
import bravivan.Takumi.mobs.Entity.EntityBoltCreeper;
import bravivan.Takumi.mobs.Entity.EntityDemonCreeper;
import bravivan.Takumi.mobs.Entity.EntityGiantCreeper;
import bravivan.Takumi.mobs.Entity.EntityKingCreeper;
import bravivan.Takumi.mobs.Entity.EntityOfalenCreeper;
import bravivan.Takumi.mobs.Entity.EntityRareCreeper;
import bravivan.Takumi.mobs.Entity.EntityTNTCreeper;
import bravivan.Takumi.mobs.Entity.EntityYukariCreeper;
import bravivan.Takumi.mobs.Entity.evo.EntityDC_Evo;
import bravivan.Takumi.mobs.Entity.evo.EntityEmperorCreeper;
import bravivan.Takumi.mobs.Entity.evo.IEvolution;

public class CreeperAltar extends Block{

    public CreeperAltar(Material material) {
        super(material);
        // Hardness 0.1 makes the altar break almost at once, and resistance 0 lets any explosion
        // destroy it.
        this.func_149711_c(0.1F);
        this.func_149752_b(0.0F);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z,
            EntityPlayer player, int meta, float hitX, float hitY, float hitZ){
        // These counters are shared by every cube sweep below.
        int i,j,k;
        // Block above the altar selects the anniversary creeper
        if ((world.func_147439_a(x, y+1, z) == Blocks.field_150414_aQ)){
            // World changes run only on the server; the client just returns true so the click
            // counts as handled.
            if(!world.field_72995_K){
                // The altar becomes air before the sweep, so it is not among the cleared blocks.
                world.func_147449_b(x, y, z, Blocks.field_150350_a);
                // Sweeps a 7×8×7 box: x and z from -3 to +3, and y from 4 below to 3 above the
                // altar, 392 positions in all.
                for(i=-3;i<4;++i){
                    for(j=-4;j<4;++j){
                        for(k=-3;k<4;++k){
                            // The test skips air, and hardness above -1 spares blocks that report
                            // -1, which is Minecraft's value for unbreakable blocks such as
                            // bedrock.
                            if(
                                    world.func_147439_a(x+i,y+j,z+k)!=Blocks.field_150350_a&&
                                    world.func_147439_a(x+i,y+j,z+k).func_149712_f(world, x+i, y+j, z+k)>-1.0F
                                    ){
                                world.func_147449_b(x+i,y+j,z+k,Blocks.field_150350_a);
                                // A zero-strength explosion with no source entity plays the
                                // explosion effect at each cleared position without breaking
                                // anything further.
                                world.func_72876_a(null, x+i,y+j,z+k, 0.0F, false);
                            }
                        }
                    }
                }
                EntityAnivCreeper aniv = new EntityAnivCreeper(world);
                // The altar's integer coordinates place the creeper at the block's corner, not its
                // centre.
                aniv.func_70107_b(x,y,z);

                world.func_72838_d(aniv);
            }
            return true;
        }
        else if ((world.func_147439_a(x, y-1, z) == Blocks.field_150484_ah)){
            // A particular block under the altar summons the evolved creeper after the same
            // clearing sweep as the first branch.
            if(!world.field_72995_K){
                world.func_147449_b(x, y, z, Blocks.field_150350_a);
                for(i=-3;i<4;++i){
                    for(j=-4;j<4;++j){
                        for(k=-3;k<4;++k){
                            if(
                                    world.func_147439_a(x+i,y+j,z+k)!=Blocks.field_150350_a&&
                                    world.func_147439_a(x+i,y+j,z+k).func_149712_f(world, x+i, y+j, z+k)>-1.0F
                                    ){
                                world.func_147449_b(x+i,y+j,z+k,Blocks.field_150350_a);
                                world.func_72876_a(null, x+i,y+j,z+k, 0.0F, false);
                            }
                        }
                    }
                }
                EntityDC_Evo dcEvo = new EntityDC_Evo(world);
                dcEvo.func_70107_b(x,y,z);

                world.func_72838_d(dcEvo);
            }
            return true;
        }
        else if ((world.func_147439_a(x, y-1, z) == BraviVanCore.creeperblock)){
            if(!world.field_72995_K){
                // king holds whichever boss the held item selects.
                Entity king = null;
                world.func_147449_b(x, y, z, Blocks.field_150350_a);
                for(i=-3;i<4;++i){
                    for(j=-4;j<4;++j){
                        for(k=-3;k<4;++k){
                            // The threshold here is 0 rather than -1, so zero-hardness blocks,
                            // which break instantly, are left in place along with unbreakable
                            // ones.
                            if(
                                    world.func_147439_a(x+i,y+j,z+k)!=Blocks.field_150350_a&&
                                    world.func_147439_a(x+i,y+j, z+k).func_149712_f(world, x+i, y+j, z+k)>0.0F
                                    ){
                                world.func_147449_b(x+i,y+j,z+k,Blocks.field_150350_a);
                                world.func_72876_a(null,x+i,y+j,z+k, 0.0F, false);
                            }
                        }
                    }
                }
                // The held core item decides which boss is summoned
                if (player.func_70694_bm()!=null && player.func_70694_bm().func_77973_b()==BraviVanCore.DragonCore){
                    // The dragon core is checked first, so it summons the emperor creeper whatever
                    // achievements the player has.
                    king = new EntityEmperorCreeper(world);
                    king.func_70107_b(x,y,z);
                    world.func_72838_d(king);
                    // Creative players keep their core; otherwise the held stack shrinks by one.
                    if (!player.field_71075_bZ.field_75098_d){
                        -- player.func_70694_bm().field_77994_a;
                    }
                }
                else if (player.func_70694_bm()!=null && player.func_70694_bm().func_77973_b()==BraviVanCore.KingCore
                        && player instanceof EntityPlayerMP
                        && ((EntityPlayerMP)player).func_147099_x().func_77443_a(BraviVanCore.slayCreeperDragon)
                        ){
                    // The king core summons the big creeper only for a server player who has
                    // unlocked slayCreeperDragon; the achievement lookup needs the server-side
                    // stat file, hence the EntityPlayerMP cast.
                    king = new EntityBigCreeper(world);
                    // This boss appears at height 256 above the altar's column rather than at the
                    // altar.
                    king.func_70107_b(x,256D,z);
                    world.func_72838_d(king);
                    if (!player.field_71075_bZ.field_75098_d){
                        -- player.func_70694_bm().field_77994_a;
                    }
                }
                else{
                    // Without a qualifying core the king creeper is summoned and nothing is used
                    // up.
                    king = new EntityKingCreeper(world);
                    king.func_70107_b(x,y,z);
                    world.func_72838_d(king);
                }
            }
            return true;
        }
        else{
            if(!world.field_72995_K){
                // Only the altar is removed before the spawn in this branch.
                world.func_147449_b(x, y, z, Blocks.field_150350_a);
                boolean spawned = false;
                Random rand = new Random();
                // nextInt(7) yields 0 to 6, and each value matches one case below, so each of the
                // seven creepers has a 1 in 7 chance.
                int r = rand.nextInt(7);
                Entity entity = null;
                switch(r){
                case 0:
                    entity = new EntityBoltCreeper(world);
                    entity.func_70107_b(x,y,z);
                    break;
                case 1:
                    entity = new EntityOfalenCreeper(world);
                    entity.func_70107_b(x,y,z);
                    break;
                case 2:
                    entity = new EntityGiantCreeper(world);
                    entity.func_70107_b(x,y,z);
                    break;
                case 3:
                    entity = new EntityTNTCreeper(world);
                    entity.func_70107_b(x,y,z);
                    break;
                case 4:
                    entity = new EntityYukariCreeper(world);
                    entity.func_70107_b(x,y,z);
                    break;
                case 5:
                    entity = new EntityRareCreeper(world);
                    entity.func_70107_b(x,y,z);
                    break;
                case 6:
                    entity = new EntityDemonCreeper(world);
                    entity.func_70107_b(x,y,z);
                    break;
                }
                if (entity!=null){
                    // Only creepers implementing IEvolution can be upgraded; the entity returned
                    // by getEvo is positioned at the altar again before spawning.
                    if (entity instanceof IEvolution && player.func_70694_bm()!=null
                            && player.func_70694_bm().func_77973_b()==BraviVanCore.DragonCore){
                        entity = (Entity) ((IEvolution)entity).getEvo();
                        entity.func_70107_b(x,y,z);
                        if (!player.field_71075_bZ.field_75098_d){
                            -- player.func_70694_bm().field_77994_a;
                        }
                    }
                    // spawned records whether the spawn call succeeded. The area is only cleared when
                    // it did.
                    spawned = world.func_72838_d(entity);
                }
                // Clear space above the altar for the spawned creeper
                if (spawned){
                    // This box runs from the altar's level up 11 blocks and 3 blocks out on each
                    // side, 7×12×7 = 588 positions, and removes every non-air block whatever its
                    // hardness.
                    for(i=-3;i<4;++i){
                        for(j=0;j<12;++j){
                            for(k=-3;k<4;++k){
                                if(world.func_147439_a(x+i,y+j,z+k)!=Blocks.field_150350_a){
                                    world.func_147449_b(x+i,y+j,z+k,Blocks.field_150350_a);
                                    world.func_72876_a(null,x+i,y+j,z+k, 0.0F,false);
                                }
                            }
                        }
                    }
                }
                return true;
            }
            return true;
        }
    }

    private IIcon iconTop;
    private IIcon iconBottom;

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Side 1 is the top face and side 0 the bottom; sides 2 to 5 share the side texture held
        // in the inherited block icon.
        if (side == 1) return iconTop;
        if (side == 0)return iconBottom;

        return this.field_149761_L;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        // The side texture goes into the inherited icon field that getIcon falls back on.
        this.field_149761_L = iconRegister.func_94245_a("creepermod:caltar_side");
        this.iconTop = iconRegister.func_94245_a("creepermod:caltar_top");
        this.iconBottom = iconRegister.func_94245_a("creepermod:caltar_bottom");
    }

    private IIcon defaultIcon;
    private IIcon clearIcon;

}
