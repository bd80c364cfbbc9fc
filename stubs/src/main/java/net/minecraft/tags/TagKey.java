// Stand-in for Minecraft: item tags from the mods' data files.
package net.minecraft.tags;

import com.google.gson.*;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.neoforged.fml.ModList;

public record TagKey<T>(Registry<T> registry, Identifier location) {
    private static final Map<Identifier, Set<Item>> ITEM_TAGS = new HashMap<>();

    public static <T> TagKey<T> create(Registry<T> registry, Identifier location) { return new TagKey<>(registry, location); }
    public boolean contains(Item item) { synchronized (ITEM_TAGS) { return ITEM_TAGS.computeIfAbsent(location, TagKey::load).contains(item); } }

    private static Set<Item> load(Identifier tag) {
        Set<Item> items = new HashSet<>();
        for (Path file : ModList.get().find("data/" + tag.namespace() + "/tags/item/" + tag.path() + "\\.json")) {
            // Looks up only item ids and drops absent ones; Minecraft also expands nested '#' tags
            // and fails on missing required entries.
            for (JsonElement entry : ModList.json(file).getAsJsonArray("values")) // optional entries: {"id": ..., "required": false}
                net.minecraft.core.registries.BuiltInRegistries.ITEM.getOptional(Identifier.parse((entry.isJsonObject() ? entry.getAsJsonObject().get("id") : entry).getAsString())).ifPresent(items::add);
        }
        return items;
    }
}
