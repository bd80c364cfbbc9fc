// Stand-in for Minecraft: the crafting grid, finding the loaded mods' recipe that matches its items.
package net.minecraft.world.inventory;

import com.google.gson.*;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.registries.*;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.fml.ModList;

public class CraftingMenu {
    private static List<DyeRecipe> recipes;

    public static ItemStack craft(ItemStack... grid) {
        if (grid.length > 9) throw new IllegalArgumentException("The grid holds nine items");
        CraftingInput input = new CraftingInput(List.of(grid));
        return recipes().stream().filter(r -> r.matches(input)).findFirst().map(r -> r.assemble(input, null)).orElse(ItemStack.EMPTY);
    }

    private static synchronized List<DyeRecipe> recipes() {
        if (recipes != null) return recipes;
        recipes = new ArrayList<>();
        for (Path file : ModList.get().find("data/[^/]+/recipe/.+\\.json")) {
            JsonObject json = ModList.json(file);
            boolean met = json.get("type").getAsString().equals("minecraft:crafting_dye");
            for (JsonElement c : json.has("neoforge:conditions") ? json.getAsJsonArray("neoforge:conditions") : new JsonArray())
                met &= c.getAsJsonObject().get("type").getAsString().equals("neoforge:mod_loaded") && ModList.get().isLoaded(c.getAsJsonObject().get("modid").getAsString());
            if (met) recipes.add(new DyeRecipe(ingredient(json.get("target").getAsString()), ingredient(json.get("dye").getAsString()),
                    item(json.getAsJsonObject("result").get("id").getAsString())));
        }
        return recipes;
    }

    private static Predicate<ItemStack> ingredient(String value) {
        if (!value.startsWith("#")) return stack -> stack.is(item(value));
        TagKey<Item> tag = TagKey.create(Registries.ITEM, Identifier.parse(value.substring(1)));
        return stack -> stack.is(tag);
    }

    private static Item item(String id) { return BuiltInRegistries.ITEM.getOptional(Identifier.parse(id)).orElseThrow(); }
}
