// Stand-in for Minecraft: translations from the mods' lang files.
package net.minecraft.network.chat;

import java.nio.file.Path;
import java.util.*;
import net.neoforged.fml.ModList;

public class Component {
    private static Map<String, String> language;
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }
    public static Component empty() { return literal(""); }
    /**
     * Ignores the style and returns this unchanged; Minecraft applies it.
     */
    public Component withStyle(net.minecraft.ChatFormatting style) { return this; }
    public String getString() { return translatable ? language().getOrDefault(text, text) : text; }
    public String toString() { return getString(); }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            // Reads only en_us from mod roots, not Minecraft's selected language.
            for (Path file : ModList.get().find("assets/[^/]+/lang/en_us\\.json")) ModList.json(file).entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
        }
        return language;
    }
}
