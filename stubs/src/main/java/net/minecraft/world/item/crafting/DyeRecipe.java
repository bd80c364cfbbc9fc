// Stand-in for Minecraft: the crafting_dye recipe, one target plus dyes giving the result in the mixed colour.
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.DyedItemColor;

public record DyeRecipe(Predicate<ItemStack> target, Predicate<ItemStack> dye, Item result) {
    public boolean matches(CraftingInput input) {
        int targets = 0, dyes = 0;
        for (ItemStack stack : input.items()) {
            if (target.test(stack)) targets++;
            else if (dye.test(stack)) dyes++;
            else if (!stack.isEmpty()) return false;
        }
        return targets == 1 && dyes > 0;
    }

    // Mixed as dyed leather is: the average colour, scaled so that its strongest channel is the average of each colour's strongest.
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        ItemStack out = ItemStack.EMPTY;
        int r = 0, g = 0, b = 0, strength = 0, n = 0;
        for (ItemStack stack : input.items()) {
            DyedItemColor old = stack.get(DataComponents.DYED_COLOR);
            DyeColor dyeColor = stack.get(DataComponents.DYE);
            if (target.test(stack)) out = stack.transmuteCopy(result);
            int c = dyeColor != null ? dyeColor.textureDiffuseColor : old != null && target.test(stack) ? old.rgb() : -1;
            if (c < 0) continue;
            r += c >> 16 & 255;
            g += c >> 8 & 255;
            b += c & 255;
            strength += Math.max(c >> 16 & 255, Math.max(c >> 8 & 255, c & 255));
            n++;
        }
        int max = Math.max(r, Math.max(g, b));
        out.set(DataComponents.DYED_COLOR, new DyedItemColor(r * strength / max / n << 16 | g * strength / max / n << 8 | b * strength / max / n));
        return out;
    }
}
