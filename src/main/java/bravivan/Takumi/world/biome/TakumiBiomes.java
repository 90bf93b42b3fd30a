/*
 * Reads an ID for each of the mod's fifteen biomes from the config, then builds every biome with
 * its colour, name, climate floats and height and stores it in a static field. register must run
 * before any field here is read, because until then they are null. If the ID manager does not
 * report completion, the config is saved and loading stops with an exception.
 */
package bravivan.Takumi.world.biome;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.config.Configuration;

public class TakumiBiomes {

    /**
     * Holds 64 slots; each biome's constructor puts it at its local index.
     */
    public static BiomeGenTakumiBase[] TakumiBiomeList = new BiomeGenTakumiBase[64];
    public static BiomeGenTakumiBase TakumiPlains;
    public static BiomeGenTakumiBase TakumiForest;
    public static BiomeGenTakumiBase TakumiBuildings;
    public static BiomeGenTakumiBase TakumiExtremeHills;
    public static BiomeGenTakumiBase TakumiPlainHills;
    public static BiomeGenTakumiBase TakumiForestHills;
    public static BiomeGenTakumiBase TakumiHillsEdge;
    public static BiomeGenTakumiBase TakumiLeekPlains;
    public static BiomeGenTakumiBase TakumiRiver;
    public static BiomeGenTakumiBase TakumiMt;
    public static BiomeGenTakumiBase TakumiHotSpringMt;
    public static BiomeGenTakumiBase TakumiEPMt;
    public static BiomeGenTakumiBase TakumiRicePlains;
    public static BiomeGenTakumiBase TakumiOcean;
    public static BiomeGenTakumiBase TakumiMesa;

    /**
     * Twelve entries: TakumiPlains appears twice, and PlainHills, ForestHills, HillsEdge and River
     * are left out; the array is set only when registration succeeds.
     */
    public static BiomeGenTakumiBase[] decorationBiomes;

    /**
     * The config category that holds the biome ID entries and the comment added in register.
     */
    public static final String CONF_CATEGORY = "biome";

    public static void register(Configuration conf) {
        BiomeIdManager idManager = new BiomeIdManager();
        conf.addCustomCategoryComment(CONF_CATEGORY, "Biome IDs. They must be 255 or less");
        // These strings are config keys, not field names: Buildings reads "TakumiObjet",
        // LeekPlains reads "TakumiPlainsPlus" and Mt reads "TakumiMountains", so renaming one
        // makes the config look up a new key.
        int TakumiPlainsId = idManager.assignId("TakumiPlains", conf);
        int TakumiForestId = idManager.assignId("TakumiForest", conf);
        int TakumiBuildingsId = idManager.assignId("TakumiObjet", conf);
        int TakumiExtremeHillsId = idManager.assignId("TakumiExtremeHills", conf);
        int TakumiPlainHillsId = idManager.assignId("TakumiPlainHills", conf);
        int TakumiForestHillsId = idManager.assignId("TakumiForestHills", conf);
        int TakumiHillsEdgeId = idManager.assignId("TakumiHillsEdge", conf);
        int TakumiLeekPlainsId = idManager.assignId("TakumiPlainsPlus", conf);
        int TakumiRiverId = idManager.assignId("TakumiRiver", conf);
        int TakumiMtId = idManager.assignId("TakumiMountains", conf);
        int TakumiHotSpringMtId = idManager.assignId("TakumiHotSpringMountain", conf);
        int TakumiEPMtId = idManager.assignId("TakumiEPMountain", conf);
        int TakumiRicePlainsId = idManager.assignId("TakumiRicePlains", conf);
        int TakumiOceanId = idManager.assignId("TakumiOcean", conf);
        int TakumiMesaId = idManager.assignId("TakumiMesa", conf);
        // Biomes are built only if the manager reports completion; otherwise none of the biome
        // fields are set.
        if (idManager.isCompleted()) {

            // Each chain sets a colour, a name and two climate floats, and some chains also set a
            // height; the chain returns a wider type, hence the cast back. The first constructor
            // argument is the local index, 0 to 14, distinct for each biome.
            TakumiPlains = (BiomeGenTakumiBase) new BiomeGenTakumiPlains(0, TakumiPlainsId).func_76739_b(0x8DB360).func_76735_a("TakumiPlains").func_76732_a(0.422F, 0.917F);
            TakumiForest = (BiomeGenTakumiBase) new BiomeGenTakumiForest(1, TakumiForestId).func_76739_b(0x8DB360).func_76735_a("TakumiForest").func_76732_a(0.475F, 0.969F);
            TakumiBuildings = (BiomeGenTakumiBase) new BiomeGenTakumiObjet(2, TakumiBuildingsId).func_76739_b(0x8DB360).func_76735_a("TakumiObjet").func_76732_a(0.422F, 0.917F);
            TakumiExtremeHills = (BiomeGenTakumiBase) new BiomeGenTakumiHills(3, TakumiExtremeHillsId).func_76739_b(0x8DB360).func_76735_a("TakumiExtremeHills").func_76732_a(0.317F, 0.759F).func_150570_a(new BiomeGenBase.Height(1.2F, 0.3F));
            // PlainHills reuses the plains class with the same climate floats and differs only by
            // the height set here; ForestHills and HillsEdge reuse their classes in the same way.
            TakumiPlainHills = (BiomeGenTakumiBase) new BiomeGenTakumiPlains(4, TakumiPlainHillsId).func_76739_b(0x8DB360).func_76735_a("TakumiPlainHills").func_76732_a(0.422F, 0.917F).func_150570_a(new BiomeGenBase.Height(0.3F, 0.7F));
            TakumiForestHills = (BiomeGenTakumiBase) new BiomeGenTakumiForest(5, TakumiForestHillsId).func_76739_b(0x8DB360).func_76735_a("TakumiForestHills").func_76732_a(0.475F, 0.969F).func_150570_a(new BiomeGenBase.Height(0.3F, 0.7F));
            TakumiHillsEdge = (BiomeGenTakumiBase) new BiomeGenTakumiHills(6, TakumiHillsEdgeId).func_76739_b(0x8DB360).func_76735_a("TakumiExtremeHillsEdge").func_76732_a(0.317F, 0.759F).func_150570_a(new BiomeGenBase.Height(0.2F, 0.8F));
            TakumiLeekPlains = (BiomeGenTakumiBase) new BiomeGenPlainsPlus(7, TakumiLeekPlainsId).func_76739_b(0x8DB360).func_76735_a("TakumiPlains+").func_76732_a(0.510F, 0.934F);
            // The river takes the shared shallow-water height from the base class instead of a new
            // Height.
            TakumiRiver = (BiomeGenTakumiBase) new BiomeGenTakumiRiver(8, TakumiRiverId).func_76739_b(0x8DB360).func_76735_a("TakumiRiver").func_150570_a(BiomeGenTakumiBase.height_ShallowWaters).func_76732_a(0.510F, 0.934F);
            TakumiMt = (BiomeGenTakumiBase) new BiomeGenTakumiHills(9, TakumiMtId).func_76739_b(0x8DB360).func_76735_a("TakumiMountain").func_150570_a(new BiomeGenBase.Height(2.0F, 0.4F)).func_76732_a(-0.251F, 0.934F);
            TakumiHotSpringMt = (BiomeGenTakumiBase) new BiomeGenTakumiHSMts(10, TakumiHotSpringMtId).func_76739_b(0x8DB360).func_76735_a("TakumiHotSpringMountain").func_150570_a(new BiomeGenBase.Height(2.0F, 0.4F)).func_76732_a(-0.251F, 0.934F);
            TakumiEPMt = (BiomeGenTakumiBase) new BiomeGenTakumiEPMts(11, TakumiEPMtId).func_76739_b(0x8DB360).func_76735_a("TakumiEPMountain").func_150570_a(new BiomeGenBase.Height(2.0F, 0.4F)).func_76732_a(0.651F, 0.934F);
            TakumiRicePlains = (BiomeGenTakumiBase) new BiomeGenTakumiRicePlains(12, TakumiRicePlainsId).func_76739_b(0x8DB360).func_76735_a("TakumiRicePlains").func_76732_a(0.510F, 0.934F).func_150570_a(new BiomeGenBase.Height(1.0F, 0.2F));
            TakumiOcean = (BiomeGenTakumiBase) new BiomeGenTakumiOcean(13, TakumiOceanId).func_76739_b(0x8DB360).func_76735_a("TakumiOcean").func_150570_a(new BiomeGenBase.Height(-0.65F, 0.4F));
            // Mesa gets the same height as the ocean.
            TakumiMesa = (BiomeGenTakumiBase) new BiomeGenTakumiMesa(14, TakumiMesaId).func_76739_b(0x8DB360).func_76735_a("TakumiMesa").func_150570_a(new BiomeGenBase.Height(-0.65F, 0.4F));
            decorationBiomes = new BiomeGenTakumiBase[] { TakumiPlains, TakumiLeekPlains, TakumiPlains, TakumiForest, TakumiBuildings, TakumiExtremeHills, TakumiMt, TakumiHotSpringMt, TakumiEPMt, TakumiRicePlains, TakumiOcean, TakumiMesa };

        } else {
            // Saving first writes out the config as it stands, including the category comment,
            // before the exception ends loading.
            conf.save();
            throw new RuntimeException("[BraviVan] Failed to register BIOME. Seems to be running out of biome ID.");
        }
    }
}
