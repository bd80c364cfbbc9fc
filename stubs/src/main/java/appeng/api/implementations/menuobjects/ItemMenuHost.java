// Stand-in for AE2.
package appeng.api.implementations.menuobjects;

import net.minecraft.world.item.*;

public class ItemMenuHost<T extends Item> {
    private final ItemStack stack;

    public ItemMenuHost(ItemStack stack) { this.stack = stack; }
    public ItemStack getItemStack() { return stack; }
}
