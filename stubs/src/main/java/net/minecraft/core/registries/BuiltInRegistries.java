// Stand-in for Minecraft with AE2 installed.
package net.minecraft.core.registries;

import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.core.component.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;

public class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();

    static {
        // Only dyes and two terminals exist here, unlike Minecraft's full registry.
        for (DyeColor color : DyeColor.values()) register(color.getName() + "_dye", Map.of(DataComponents.DYE, color));
        register("ae2:wireless_terminal", Map.of());
        register("ae2:wireless_crafting_terminal", Map.of());
    }

    private static void register(String id, Map<DataComponentType<?>, Object> components) { ITEM.put(Identifier.parse(id), new Item(Identifier.parse(id), components)); }
}
