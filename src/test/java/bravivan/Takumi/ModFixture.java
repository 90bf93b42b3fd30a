package bravivan.Takumi;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import com.sun.net.httpserver.HttpServer;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.example.ExampleStart;
import cpw.mods.fml.relauncher.Side;

/** Starts the mod once, as the example does (a fresh config whose update URL is a local server). */
public final class ModFixture
{
	public static final File CONFIG_DIR = new File("target/test-config");
	public static HttpServer updateServer;

	private ModFixture()
	{
	}

	public static synchronized void load()
	{
		// updateServer also marks the mod as started, so later calls return at once; synchronized
		// stops two tests from starting it together.
		if (updateServer != null)
		{
			return;
		}
		try
		{
			File cfg = new File(CONFIG_DIR, "TakumiMod.cfg");
			// The old config is deleted so every run starts from a fresh file that points at the
			// local server.
			cfg.delete();
			CONFIG_DIR.mkdirs();
			updateServer = ExampleStart.startLocalUpdateServer(cfg);
		}
		catch (Exception e)
		{
			// This is rethrown unchecked so that @BeforeAll methods and helpers can call load()
			// without a throws clause.
			throw new RuntimeException(e);
		}
		ExampleStart.load(ExampleStart.MOD_CLASS, CONFIG_DIR, Side.CLIENT);
	}

	/** A new server world (dimension 0), also the client's world. */
	public static World world()
	{
		load();
		World world = new WorldServer();
		Minecraft.func_71410_x().field_71441_e = world;
		return world;
	}

	/** A player logged into the world at (x, y, z). */
	public static EntityPlayerMP player(World world, double x, double y, double z)
	{
		EntityPlayerMP player = new EntityPlayerMP(world, "Player");
		player.func_70107_b(x, y, z);
		world.func_72838_d(player);
		return player;
	}

	public static void login(EntityPlayerMP player)
	{
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public static <T extends Entity> T spawn(World world, T entity, double x, double y, double z)
	{
		entity.func_70107_b(x, y, z);
		world.func_72838_d(entity);
		return entity;
	}

	/** Ticks every loaded entity n times. */
	public static void tick(World world, int n)
	{
		for (int i = 0; i < n; i++)
		{
			world.func_72939_s();
		}
	}

	public static String chat(EntityPlayerMP player)
	{
		StringBuilder sb = new StringBuilder();
		for (Object line : player.chatMessages)
		{
			// Each message becomes its text plus '\n', so one message reads "text\n" and no
			// messages give "".
			sb.append(((net.minecraft.util.IChatComponent) line).func_150260_c()).append('\n');
		}
		return sb.toString();
	}
}
