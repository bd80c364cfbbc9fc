// Stand-in for Minecraft: the crafting grid and the mods' recipes.
package net.minecraft.world.inventory;

import com.google.gson.*;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.fml.ModList;

/**
 * Not Minecraft's menu: a static helper crafting up to nine stacks against loaded crafting_dye
 * recipes only.
 */
public class CraftingMenu {
    private static final List<DyeRecipe> RECIPES = new ArrayList<>();

    public static synchronized ItemStack craft(ItemStack... grid) {
        if (RECIPES.isEmpty()) for (Path file : ModList.get().find("data/[^/]+/recipe/.+\\.json")) {
            JsonObject json = ModList.json(file);
            boolean met = json.get("type").getAsString().equals("minecraft:crafting_dye");
            // Each condition is read as neoforge:mod_loaded whatever its type; NeoForge evaluates
            // it by type.
            for (JsonElement c : json.has("neoforge:conditions") ? json.getAsJsonArray("neoforge:conditions") : new JsonArray())
                met &= ModList.get().isLoaded(c.getAsJsonObject().get("modid").getAsString()); // neoforge:mod_loaded
            if (met) RECIPES.add(new DyeRecipe(ingredient(json.get("target").getAsString()), ingredient(json.get("dye").getAsString()),
                    BuiltInRegistries.ITEM.get(Identifier.parse(json.getAsJsonObject("result").get("id").getAsString()))));
        }
        if (grid.length > 9) return ItemStack.EMPTY;
        CraftingInput input = new CraftingInput(List.of(grid));
        return RECIPES.stream().filter(r -> r.matches(input)).findFirst().map(r -> r.assemble(input, null)).orElse(ItemStack.EMPTY);
    }

    private static java.util.function.Predicate<ItemStack> ingredient(String value) {
        if (value.startsWith("#")) {
            TagKey<Item> tag = TagKey.create(Registries.ITEM, Identifier.parse(value.substring(1)));
            return stack -> stack.is(tag);
        }
        Item item = BuiltInRegistries.ITEM.get(Identifier.parse(value));
        return stack -> stack.is(item);
    }
}
