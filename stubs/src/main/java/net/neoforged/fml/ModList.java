// Stand-in for NeoForge: the mods are the class path's folders and jars with a META-INF/neoforge.mods.toml.
package net.neoforged.fml;

import com.google.gson.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

public class ModList {
    private static final Pattern ENTRY = Pattern.compile("(\\w+)\\s*=\\s*\"([^\"]*)\"");
    private static ModList instance;
    private final Set<String> ids = new HashSet<>();
    private final Map<Path, String> files = new LinkedHashMap<>();
    public final List<String> mixinConfigs = new ArrayList<>();

    private ModList() throws Exception {
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
            if (url.getProtocol().equals("jar")) FileSystems.newFileSystem(url.toURI(), Map.of());
            Path toml = Path.of(url.toURI()), root = toml.getParent().getParent();
            String section = "";
            for (String line : Files.readAllLines(toml)) {
                if (line.startsWith("[")) section = line.strip();
                Matcher m = ENTRY.matcher(line.strip());
                if (m.matches() && (section + m.group(1)).equals("[[mods]]modId")) ids.add(m.group(2));
                if (m.matches() && (section + m.group(1)).equals("[[mixins]]config")) mixinConfigs.add(m.group(2));
            }
            Files.walk(root).filter(Files::isRegularFile).forEach(p -> files.put(p, root.relativize(p).toString()));
        }
    }

    public static synchronized ModList get() {
        try {
            return instance = instance != null ? instance : new ModList();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isLoaded(String modId) { return ids.contains(modId); }

    public List<Path> find(String pathRegex) {
        return files.keySet().stream().filter(p -> files.get(p).matches(pathRegex)).toList();
    }

    public static JsonObject json(Path file) {
        try {
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(file.toString(), e);
        }
    }
}
