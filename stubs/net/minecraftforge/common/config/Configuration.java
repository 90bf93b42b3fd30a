/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A file-backed config in categories. Text format (UTF-8):
 * <pre>
 * # category comment
 * category {
 *     # property comment
 *     I:key=value
 * }
 * </pre>
 * The constructor loads the file when it exists; save() writes it (creating parent folders).
 */
public class Configuration
{
    public static final String CATEGORY_GENERAL = "general";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();
    private boolean changed;

    public Configuration(File file)
    {
        this.file = file;
        load();
    }

    /** Reads the file (if present) into the categories, replacing what was loaded before. */
    public void load()
    {
        categories.clear();
        changed = false;
        if (file == null || !file.isFile()) return;
        BufferedReader in = null;
        try
        {
            in = new BufferedReader(new InputStreamReader(new FileInputStream(file), UTF8));
            ConfigCategory current = null;
            String pendingComment = null;
            String line;
            while ((line = in.readLine()) != null)
            {
                String t = line.trim();
                if (t.isEmpty()) continue;
                if (t.startsWith("#"))
                {
                    String c = t.substring(1).trim();
                    pendingComment = pendingComment == null ? c : pendingComment + "\n" + c;
                    continue;
                }
                if (t.endsWith("{"))
                {
                    // Categories are flat in this stub, so a dot in the name stays part of one
                    // category name, unlike Forge, which nests categories on dots.
                    current = getCategory(unquote(t.substring(0, t.length() - 1).trim()));
                    if (pendingComment != null) current.comment = pendingComment;
                    pendingComment = null;
                    continue;
                }
                if (t.equals("}"))
                {
                    current = null;
                    pendingComment = null;
                    continue;
                }
                // There is no list syntax here: a Forge list line such as S:key < becomes a plain
                // property whose text is <, and its item lines, having no '=', are skipped.
                int eq = t.indexOf('=');
                if (eq < 0) continue;
                String key = t.substring(0, eq).trim();
                String value = t.substring(eq + 1);
                Property.Type type = Property.Type.STRING;
                if (key.length() > 2 && key.charAt(1) == ':')
                {
                    type = Property.Type.of(key.charAt(0));
                    key = key.substring(2);
                }
                key = unquote(key);
                if (current == null) current = getCategory(CATEGORY_GENERAL);
                Property p = new Property(key, value, type);
                p.comment = pendingComment;
                pendingComment = null;
                current.put(key, p);
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException("Cannot read config " + file, e);
        }
        finally
        {
            if (in != null) try { in.close(); } catch (IOException ignored) { }
        }
    }

    private static String unquote(String s)
    {
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) return s.substring(1, s.length() - 1);
        return s;
    }

    private static String quote(String s)
    {
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_' && c != '-' && c != '.') return "\"" + s + "\"";
        }
        return s;
    }

    public void save()
    {
        if (file == null) return;
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs())
        {
            throw new RuntimeException("Cannot create folder " + parent);
        }
        Writer out = null;
        try
        {
            out = new OutputStreamWriter(new FileOutputStream(file), UTF8);
            String nl = System.getProperty("line.separator");
            out.write("# Configuration file" + nl + nl);
            for (ConfigCategory cat : categories.values())
            {
                writeComment(out, "", cat.comment, nl);
                out.write(quote(cat.getName()) + " {" + nl);
                for (Property p : cat.values())
                {
                    writeComment(out, "    ", p.comment, nl);
                    out.write("    " + p.getType().id + ":" + quote(p.getName()) + "=" + p.getString() + nl);
                    p.setChanged(false);
                }
                out.write("}" + nl + nl);
            }
            changed = false;
        }
        catch (IOException e)
        {
            throw new RuntimeException("Cannot write config " + file, e);
        }
        finally
        {
            if (out != null) try { out.close(); } catch (IOException ignored) { }
        }
    }

    private static void writeComment(Writer out, String indent, String comment, String nl) throws IOException
    {
        if (comment == null) return;
        for (String l : comment.split("\n")) out.write(indent + "# " + l + nl);
    }

    public ConfigCategory getCategory(String category)
    {
        String key = category.toLowerCase();
        ConfigCategory cat = categories.get(key);
        if (cat == null)
        {
            cat = new ConfigCategory(key);
            categories.put(key, cat);
            changed = true;
        }
        return cat;
    }

    public boolean hasCategory(String category)
    {
        return categories.containsKey(category.toLowerCase());
    }

    public boolean hasKey(String category, String key)
    {
        ConfigCategory cat = categories.get(category.toLowerCase());
        return cat != null && cat.containsKey(key);
    }

    public void addCustomCategoryComment(String category, String comment)
    {
        getCategory(category).comment = comment;
    }

    public boolean hasChanged()
    {
        if (changed) return true;
        for (ConfigCategory cat : categories.values())
        {
            for (Property p : cat.values()) if (p.hasChanged()) return true;
        }
        return false;
    }

    private Property get(String category, String key, String defaultValue, String comment, Property.Type type)
    {
        ConfigCategory cat = getCategory(category);
        Property p = cat.get(key);
        if (p == null)
        {
            p = new Property(key, defaultValue, type);
            cat.put(key, p);
            changed = true;
        }
        if (comment != null) p.comment = comment;
        return p;
    }

    public Property get(String category, String key, int defaultValue)
    {
        return get(category, key, defaultValue, null);
    }

    public Property get(String category, String key, int defaultValue, String comment)
    {
        Property p = get(category, key, Integer.toString(defaultValue), comment, Property.Type.INTEGER);
        if (!p.isIntValue()) p.set(defaultValue);
        return p;
    }

    public Property get(String category, String key, boolean defaultValue)
    {
        return get(category, key, defaultValue, null);
    }

    /**
     * Unlike Forge, stored text that is neither true nor false is kept rather than reset to the
     * default, though getBoolean(defaultValue) still falls back to the default when read.
     */
    public Property get(String category, String key, boolean defaultValue, String comment)
    {
        return get(category, key, Boolean.toString(defaultValue), comment, Property.Type.BOOLEAN);
    }

    public Property get(String category, String key, double defaultValue)
    {
        return get(category, key, defaultValue, null);
    }

    /**
     * Unlike Forge, stored text that does not parse as a double is kept rather than replaced by
     * the default.
     */
    public Property get(String category, String key, double defaultValue, String comment)
    {
        return get(category, key, Double.toString(defaultValue), comment, Property.Type.DOUBLE);
    }

    public Property get(String category, String key, String defaultValue)
    {
        return get(category, key, defaultValue, (String) null);
    }

    public Property get(String category, String key, String defaultValue, String comment)
    {
        return get(category, key, defaultValue, comment, Property.Type.STRING);
    }

    /** Forge-style convenience: reads (or writes the default of) an int, clamped to [min, max]. */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment)
    {
        // The comment is stored as given, whereas Forge appends the range and the default value to
        // it.
        Property p = get(category, name, defaultValue, comment);
        int v = p.getInt(defaultValue);
        return v < minValue ? minValue : (v > maxValue ? maxValue : v);
    }

    public String getString(String name, String category, String defaultValue, String comment)
    {
        return get(category, name, defaultValue, comment).getString();
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
    {
        return get(category, name, defaultValue, comment).getBoolean(defaultValue);
    }
}
