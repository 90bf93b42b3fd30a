/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package cpw.mods.fml.common.event;

import java.io.File;

import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.relauncher.Side;

/**
 * Holds only the mod id here; FML fills it from the mod's mcmod.info file when one is present.
 */
public class FMLPreInitializationEvent extends FMLEvent
{
    private final File configDir;
    private final String modId;
    private final ModMetadata metadata = new ModMetadata();

    public FMLPreInitializationEvent(File configDir, Side side, String modId)
    {
        super(side);
        this.configDir = configDir;
        this.modId = modId;
        this.metadata.modId = modId;
    }

    public FMLPreInitializationEvent(File configDir, Side side)
    {
        this(configDir, side, "mod");
    }

    /** configDir/&lt;modid&gt;.cfg */
    public File getSuggestedConfigurationFile()
    {
        return new File(configDir, modId + ".cfg");
    }

    public ModMetadata getModMetadata()
    {
        return metadata;
    }
}
