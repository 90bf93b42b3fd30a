/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.world.World;

/** The one stand-in client: its world and player (set by whoever needs them) and the screen shown. */
public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();

    public World field_71441_e;
    public EffectRenderer field_71452_i = new EffectRenderer();
    public GuiScreen field_71462_r;

    public static Minecraft func_71410_x()
    {
        return INSTANCE;
    }

    /** displayGuiScreen: records the screen. */
    public void func_147108_a(GuiScreen screen)
    {
        // Only stored; the game also initialises the new screen.
        field_71462_r = screen;
    }
}
