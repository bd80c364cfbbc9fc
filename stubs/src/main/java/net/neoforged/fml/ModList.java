// Stand-in for NeoForge: the mods are the class path roots with a neoforge.mods.toml.
package net.neoforged.fml;

import com.google.gson.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Pattern;
import net.neoforged.bus.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public class ModList {
    private static ModList instance;
    private static boolean loaded;
    private final Set<String> ids = new HashSet<>();
    private final Map<Path, String> files = new LinkedHashMap<>();
    public final List<String> mixinConfigs = new ArrayList<>();

    private ModList() throws Exception {
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
            if (url.getProtocol().equals("jar")) FileSystems.newFileSystem(url.toURI(), Map.of());
            Path toml = Path.of(url.toURI()), root = toml.getParent().getParent();
            String text = Files.readString(toml);
            // Finds a modId only when it comes first under [[mods]]; TOML allows any key order.
            Pattern.compile("\\[\\[mods]]\\s*modId\\s*=\\s*\"(.+)\"").matcher(text).results().forEach(m -> ids.add(m.group(1)));
            Pattern.compile("\\[\\[mixins]]\\s*config\\s*=\\s*\"(.+)\"").matcher(text).results().forEach(m -> mixinConfigs.add(m.group(1)));
            Files.walk(root).forEach(p -> files.put(p, root.relativize(p).toString()));
        }
    }

    public static synchronized ModList get() {
        try {
            return instance = instance != null ? instance : new ModList();
        } catch (Exception e) {
            throw new IllegalStateException("Reading the mods failed", e);
        }
    }

    public boolean isLoaded(String modId) { return ids.contains(modId); }
    public List<Path> find(String pathRegex) { return files.keySet().stream().filter(p -> files.get(p).matches(pathRegex)).toList(); }

    public static JsonObject json(Path file) {
        try {
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(file.toString(), e);
        }
    }

    // The loader: constructs the @Mod classes, then posts the client's start-up events.
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        // One bus is shared by every mod; NeoForge gives each mod its own.
        IEventBus bus = BusBuilder.builder().build();
        for (Path file : get().find(".*\\.class")) {
            ClassNode node = new ClassNode();
            new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
            // Requires exactly an (IEventBus, ModContainer) constructor; NeoForge also accepts
            // other combinations, such as one taking Dist.
            if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(a -> a.desc.equals("Lnet/neoforged/fml/common/Mod;")))
                Class.forName(node.name.replace('/', '.')).getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, new ModContainer());
        }
        bus.post(new net.neoforged.neoforge.client.event.RegisterConditionalItemModelPropertyEvent());
        bus.post(new net.neoforged.fml.event.lifecycle.FMLClientSetupEvent()).work.forEach(Runnable::run);
    }
}
