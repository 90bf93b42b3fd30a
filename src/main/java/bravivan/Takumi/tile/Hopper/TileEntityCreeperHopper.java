/*
 * Hopper tile entity that also carries an owner name. It saves the owner under the tag key
 * "Player" after the superclass data and reads it back on load, and the get and set pair expose it
 * through ITileEntitySecurity.
 */
package bravivan.Takumi.tile.Hopper;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityHopper;

import bravivan.Takumi.tile.ITileEntitySecurity;

public class TileEntityCreeperHopper extends TileEntityHopper implements ITileEntitySecurity{

    /**
     * Null until it is set or loaded; while it is null, saving writes no owner.
     */
    private String ownName;

    @Override
    public void func_145839_a(NBTTagCompound tags) {
        super.func_145839_a(tags);
        this.setOwnPlayer(tags.func_74779_i("Player"));
    }

    @Override
    public void func_145841_b(NBTTagCompound tags) {
        super.func_145841_b(tags);
        // Writes the owner last, when there is one: an unclaimed hopper writes no key.
        if (this.getOwnPlayer() != null)
        {
            tags.func_74778_a("Player", this.getOwnPlayer());
        }
    }

    @Override
    public void setOwnPlayer(String name) {
        this.ownName = name;
    }

    @Override
    public String getOwnPlayer() {
        return this.ownName;
    }
}
