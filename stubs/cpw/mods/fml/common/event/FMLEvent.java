/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

/** Base of the FML life-cycle events. */
public class FMLEvent
{
    private final Side side;

    protected FMLEvent(Side side)
    {
        this.side = side;
    }

    public Side getSide()
    {
        return side;
    }
}
