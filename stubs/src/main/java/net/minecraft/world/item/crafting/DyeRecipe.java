// Stand-in for Minecraft: mixes dyes as dyed leather does.
package net.minecraft.world.item.crafting;

import static net.minecraft.core.component.DataComponents.*;

import java.util.*;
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
        List<Integer> colors = new ArrayList<>(input.items().stream().filter(dye).map(s -> s.<DyeColor>get(DYE).textureDiffuseColor).toList());
        if (out.has(DYED_COLOR)) colors.add(out.<DyedItemColor>get(DYED_COLOR).rgb());
        int[] sum = new int[4]; // red, green, blue, strongest channel
        for (int c : colors) for (int i = 0; i < 4; i++) sum[i] += i < 3 ? c >> 16 - 8 * i & 255 : Math.max(c >> 16 & 255, Math.max(c >> 8 & 255, c & 255));
        int max = Math.max(sum[0], Math.max(sum[1], sum[2])), mixed = 0;
        // Integer arithmetic on sums; Minecraft's leather mix averages first and scales by a
        // float, so results can differ by rounding.
        for (int i = 0; i < 3; i++) mixed = mixed << 8 | sum[i] * sum[3] / max / colors.size();
        out.set(DYED_COLOR, new DyedItemColor(mixed));
        return out;
    }
}
