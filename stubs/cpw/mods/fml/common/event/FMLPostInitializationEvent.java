/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

public class FMLPostInitializationEvent extends FMLEvent
{
    public FMLPostInitializationEvent(Side side)
    {
        super(side);
    }

    public FMLPostInitializationEvent()
    {
        this(Side.CLIENT);
    }
}
