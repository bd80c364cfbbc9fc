// Stand-in for Minecraft.
package net.minecraft.world.item.component;

import net.minecraft.nbt.CompoundTag;

public final class CustomData {
    public static final CustomData EMPTY = new CustomData(new CompoundTag());
    private final CompoundTag tag;

    private CustomData(CompoundTag tag) { this.tag = tag; }
    public CompoundTag copyTag() { return tag.copy(); }
    public String toString() { return tag.toString(); }

    public static void update(net.minecraft.core.component.DataComponentType<CustomData> type, net.minecraft.world.item.ItemStack stack, java.util.function.Consumer<CompoundTag> updater) {
        CompoundTag tag = stack.getOrDefault(type, EMPTY).copyTag();
        updater.accept(tag);
        // Sets the component even when the tag ends up empty; Minecraft removes it then.
        stack.set(type, new CustomData(tag));
    }
}
