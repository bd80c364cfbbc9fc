// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.ItemStack;

/**
 * No width or height here.
 */
public record CraftingInput(List<ItemStack> items) {
    public int size() { return items.size(); }
    public ItemStack getItem(int index) { return items.get(index); }
}
