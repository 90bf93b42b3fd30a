package bravivan.Takumi;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cpw.mods.fml.relauncher.Side;

/**
 * The update checker: reads an update JSON ({"homepage": url, "promos": {"1.7.10-latest": version}})
 * and tells a player when its newest version is above the running one.
 */
public class UpdateChecker
{
	public final String current, newest, homepage;

	private UpdateChecker(String current, String newest, String homepage)
	{
		this.current = current;
		this.newest = newest;
		this.homepage = homepage;
	}

	/** Reads the JSON at url; null when it cannot be read, its version included. */
	public static UpdateChecker check(String url, String current)
	{
		try
		{
			URLConnection con = new URL(url).openConnection();
			// Both limits are in milliseconds: 5 s to connect and 5 s per blocking read.
			con.setConnectTimeout(5000);
			con.setReadTimeout(5000);
			Reader reader = new InputStreamReader(con.getInputStream(), "UTF-8");
			try
			{
				JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
				// Without promos or the 1.7.10-latest key this throws, and the check returns null.
				String newest = json.getAsJsonObject("promos").get("1.7.10-latest").getAsString();
				String home = json.has("homepage") ? json.get("homepage").getAsString() : url;
				UpdateChecker checker = new UpdateChecker(current, newest, home);
				// Compares the versions once: one that can't be read throws here, not at login.
				checker.isNewer();
				return checker;
			}
			finally
			{
				// Closed whether or not parsing succeeds.
				reader.close();
			}
		}
		catch (Exception e)
		{
			// Any failure is logged and gives null, so users of BraviVanCore.update must test for
			// it.
			BraviVanCore.logger.warn("Update check failed: %s", e.toString());
			return null;
		}
	}

	/** Version "1.6-1.7.10": the part before '-' compared number by number. */
	public boolean isNewer()
	{
		// Only the part before the first '-' counts: "1.6-1.7.10" gives 1 and 6.
		String[] a = newest.split("-")[0].split("\\."), b = current.split("-")[0].split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++)
		{
			// A missing part counts as 0, so 1.6 equals 1.6.0, and 1.10 is newer than 1.9. A part
			// that is not a number throws.
			int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0, y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
			if (x != y)
			{
				return x > y;
			}
		}
		return false;
	}

	public boolean notifyUpdate(EntityPlayer player, Side side)
	{
		if (!isNewer())
		{
			return false;
		}
		player.func_145747_a(new ChatComponentText("[TakumiCraft] " + newest + " is available (now " + current + "): " + homepage));
		return true;
	}
}
