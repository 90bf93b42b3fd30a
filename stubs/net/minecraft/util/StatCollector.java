/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Translation from the mod's lang file (assets/creepermod/lang/en_US.lang on the class path,
 * key=value lines, read once); an unknown key translates to itself.
 */
public class StatCollector
{
    public static final String LANG_FILE = "assets/creepermod/lang/en_US.lang";
    private static Map<String, String> table;

    private static synchronized Map<String, String> table()
    {
        if (table == null)
        {
            Map<String, String> t = new HashMap<String, String>();
            // Only this one lang file is read, unlike the game, whose translator also holds the
            // game's own entries and those of other mods; a missing file leaves the table empty,
            // so every key then translates to itself.
            InputStream in = StatCollector.class.getClassLoader().getResourceAsStream(LANG_FILE);
            if (in == null) in = Thread.currentThread().getContextClassLoader().getResourceAsStream(LANG_FILE);
            if (in != null)
            {
                try
                {
                    BufferedReader r = new BufferedReader(new InputStreamReader(in, Charset.forName("UTF-8")));
                    String line;
                    while ((line = r.readLine()) != null)
                    {
                        if (line.startsWith("\uFEFF")) line = line.substring(1);
                        if (line.isEmpty() || line.charAt(0) == '#') continue;
                        int eq = line.indexOf('=');
                        if (eq <= 0) continue;
                        t.put(line.substring(0, eq), line.substring(eq + 1));
                    }
                    r.close();
                }
                catch (IOException e)
                {
                    throw new RuntimeException("Cannot read " + LANG_FILE, e);
                }
            }
            table = t;
        }
        return table;
    }

    public static String func_74838_a(String key)
    {
        String v = table().get(key);
        return v == null ? key : v;
    }
}
