/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package cpw.mods.fml.example;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

/**
 * The example start: does FML's part and no more. load() finds the @Mod class, creates it, sets its
 * @Mod.Instance field and calls its @Mod.EventHandler methods (preInit, init, postInit) with the
 * events; main() first points the config's update URL at a local server, then loads the mod, makes a
 * server world, logs one player in, and prints what the mod registered and the player's chat.
 */
public class ExampleStart
{
    public static final String MOD_CLASS = "bravivan.Takumi.BraviVanCore";
    public static final File CONFIG_DIR = new File("target/config");

    private static Object modInstance;
    private static Mod modAnnotation;
    /** The metadata the mod filled in pre-init (FML keeps it in the mod's container). */
    public static cpw.mods.fml.common.ModMetadata metadata;

    /** Loads the mod once (with config dir target/config, side CLIENT); later calls return the same instance. */
    public static synchronized Object load()
    {
        if (modInstance == null) modInstance = load(MOD_CLASS, CONFIG_DIR, Side.CLIENT);
        return modInstance;
    }

    public static synchronized Object load(String modClassName, File configDir, Side side)
    {
        try
        {
            // The mod class is named directly; FML instead finds @Mod classes by scanning the mod
            // files.
            Class<?> cls = Class.forName(modClassName);
            Mod mod = cls.getAnnotation(Mod.class);
            if (mod == null) throw new IllegalStateException(modClassName + " has no @Mod annotation");
            modAnnotation = mod;
            FMLCommonHandler.instance().setSide(side);
            GameRegistry.activeModId = mod.modid();
            Constructor<?> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            Object instance = ctor.newInstance();
            for (Field f : cls.getDeclaredFields())
            {
                if (f.isAnnotationPresent(Mod.Instance.class) && Modifier.isStatic(f.getModifiers()))
                {
                    f.setAccessible(true);
                    f.set(null, instance);
                }
            }
            if (!configDir.isDirectory() && !configDir.mkdirs()) throw new IllegalStateException("Cannot create " + configDir);
            FMLPreInitializationEvent pre = new FMLPreInitializationEvent(configDir, side, mod.modid());
            metadata = pre.getModMetadata();
            // Only these three life-cycle events are sent, once each and in this order; FML also
            // sends others, such as its construction and load-complete events.
            Object[] events = new Object[] {
                pre,
                new FMLInitializationEvent(side),
                new FMLPostInitializationEvent(side) };
            for (Object event : events)
            {
                for (Method m : cls.getDeclaredMethods())
                {
                    if (!m.isAnnotationPresent(Mod.EventHandler.class)) continue;
                    Class<?>[] p = m.getParameterTypes();
                    if (p.length == 1 && p[0] == event.getClass())
                    {
                        m.setAccessible(true);
                        try
                        {
                            m.invoke(Modifier.isStatic(m.getModifiers()) ? null : instance, event);
                        }
                        catch (java.lang.reflect.InvocationTargetException e)
                        {
                            Throwable c = e.getCause();
                            if (c instanceof RuntimeException) throw (RuntimeException) c;
                            if (c instanceof Error) throw (Error) c;
                            throw new RuntimeException(c);
                        }
                    }
                }
            }
            return instance;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RuntimeException("Cannot load the mod " + modClassName, e);
        }
    }

    /** A stand-in server world (not remote, dimension 0). */
    public static World newServerWorld()
    {
        return new WorldServer();
    }

    /** The newest version the example's local update server announces. */
    public static final String EXAMPLE_NEWEST_VERSION = "1.7-1.7.10";

    /**
     * Serves an update JSON on 127.0.0.1 (any free port) and points the mod's config key
     * general/updateUrl at it, so the update check never leaves this machine. Returns the server.
     */
    public static HttpServer startLocalUpdateServer(File configFile) throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        final byte[] body = ("{\"homepage\": \"" + base + "\", \"promos\": {\"1.7.10-latest\": \""
            + EXAMPLE_NEWEST_VERSION + "\"}}").getBytes("UTF-8");
        server.createContext("/update.json", new HttpHandler()
        {
            public void handle(HttpExchange ex) throws IOException
            {
                ex.getResponseHeaders().add("Content-Type", "application/json");
                ex.sendResponseHeaders(200, body.length);
                OutputStream out = ex.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        Configuration conf = new Configuration(configFile);
        conf.get("general", "updateUrl", "").set(base + "update.json");
        conf.save();
        return server;
    }

    public static void main(String[] args) throws Exception
    {
        Mod declared = Class.forName(MOD_CLASS).getAnnotation(Mod.class);
        HttpServer server = startLocalUpdateServer(new File(CONFIG_DIR, (declared != null ? declared.modid() : "mod") + ".cfg"));
        load();
        Mod mod = modAnnotation;
        System.out.println("Mod " + mod.modid() + " \"" + mod.name() + "\" " + mod.version() + " loaded (" + MOD_CLASS + ")");

        World world = newServerWorld();
        Minecraft.func_71410_x().field_71441_e = world;
        EntityPlayerMP player = new EntityPlayerMP(world, "Player");
        world.func_72838_d(player);
        FMLCommonHandler.instance().bus().post(new cpw.mods.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent(player));

        Map<String, Block> blocks = GameRegistry.blocks;
        System.out.println();
        System.out.println("Blocks (" + blocks.size() + "): " + join(blocks.keySet()));
        System.out.println("Items (" + GameRegistry.items.size() + "): " + join(GameRegistry.items.keySet()));
        System.out.println("Tile entities (" + GameRegistry.tileEntities.size() + "): " + join(GameRegistry.tileEntities.keySet()));
        List<String> entities = new ArrayList<String>();
        for (EntityRegistry.Registration r : EntityRegistry.modEntities) entities.add(r.name);
        System.out.println("Entities (" + entities.size() + "): " + join(entities));
        System.out.println("Entity spawn entries: " + EntityRegistry.spawns.size());
        List<String> renderers = new ArrayList<String>();
        for (Map.Entry<Class<? extends Entity>, Render> e : RenderingRegistry.getRenderers().entrySet())
        {
            renderers.add(e.getKey().getSimpleName() + "=" + e.getValue().getClass().getSimpleName());
        }
        System.out.println("Renderers (" + renderers.size() + "): " + join(renderers));
        List<String> biomes = biomes();
        System.out.println("Biomes (" + biomes.size() + "): " + join(biomes));
        printBus("Forge event bus", MinecraftForge.EVENT_BUS);
        printBus("FML event bus", FMLCommonHandler.instance().bus());
        System.out.println("Chat of Player (" + player.chatMessages.size() + " lines):");
        for (IChatComponent line : player.chatMessages) System.out.println("  " + line.func_150260_c());
        System.out.println("Item ids known: " + Item.getRegisteredNames().size());
        server.stop(0);
        System.exit(0);
    }

    private static void printBus(String name, EventBus bus)
    {
        List<String> handlers = new ArrayList<String>();
        for (Object h : bus.handlers) handlers.add(h.getClass().getName());
        System.out.println(name + ": " + bus.handlers.size() + " handlers, " + bus.listeners.size() + " subscriber methods: " + join(handlers));
        for (EventBus.Listener l : bus.listeners) System.out.println("    " + l);
    }

    /** The biomes a mod registered: non-null entries of the biome array that are not the game's own. */
    public static List<String> biomes()
    {
        List<String> out = new ArrayList<String>();
        BiomeGenBase[] array = BiomeGenBase.func_150565_n();
        for (int i = 0; i < array.length; i++)
        {
            if (array[i] != null && !array[i].getClass().getName().startsWith("net.minecraft.")) out.add(i + ":" + array[i].field_76791_y);
        }
        return out;
    }

    private static String join(Collection<String> parts)
    {
        StringBuilder sb = new StringBuilder();
        for (String p : parts)
        {
            if (sb.length() > 0) sb.append(", ");
            sb.append(p);
        }
        return sb.toString();
    }
}
