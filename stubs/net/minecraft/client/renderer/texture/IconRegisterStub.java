/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IIcon;

/** Icon register that hands out named icons and remembers the names asked for. */
public class IconRegisterStub implements IIconRegister
{
    public final List<String> registered = new ArrayList<String>();

    public IIcon func_94245_a(final String name)
    {
        registered.add(name);
        return new IIcon()
        {
            public String func_94215_i()
            {
                return name;
            }

            public String toString()
            {
                return name;
            }
        };
    }
}
