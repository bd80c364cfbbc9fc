// Stand-in for Minecraft: mixes dyes as dyed leather does.
package net.minecraft.world.item.crafting;

import static net.minecraft.core.component.DataComponents.*;

import java.util.function.Predicate;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.DyedItemColor;

public record DyeRecipe(Predicate<ItemStack> target, Predicate<ItemStack> dye, Item result) {
    public boolean matches(CraftingInput input) {
        long targets = input.items().stream().filter(target).count(), dyes = input.items().stream().filter(dye).count();
        return targets == 1 && dyes > 0 && targets + dyes == input.items().stream().filter(s -> !s.isEmpty()).count();
    }

    public ItemStack assemble(CraftingInput input, net.minecraft.core.HolderLookup.Provider registries) {
        ItemStack out = input.items().stream().filter(target).findFirst().get().transmuteCopy(result);
        int[] sum = new int[5]; // red, green, blue, strongest channel, colours
        for (ItemStack stack : input.items()) {
            DyedItemColor old = target.test(stack) ? stack.get(DYED_COLOR) : null;
            int c = stack.has(DYE) ? stack.<DyeColor>get(DYE).textureDiffuseColor : old != null ? old.rgb() : -1;
            if (c < 0) continue;
            for (int i = 0; i < 3; i++) sum[i] += c >> 16 - 8 * i & 255;
            sum[3] += Math.max(c >> 16 & 255, Math.max(c >> 8 & 255, c & 255));
            sum[4]++;
        }
        int max = Math.max(sum[0], Math.max(sum[1], sum[2])), mixed = 0;
        for (int i = 0; i < 3; i++) mixed = mixed << 8 | sum[i] * sum[3] / max / sum[4];
        out.set(DYED_COLOR, new DyedItemColor(mixed));
        return out;
    }
}
