// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;

public final class ItemStack {
    /**
     * Empty means a null item here; Minecraft's empty stack holds air.
     */
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this.item = item; if (item != null) components.putAll(item.components); }
    public Item getItem() { return item; }
    public boolean isEmpty() { return item == null; }
    public boolean is(Item other) { return item == other; }
    public boolean is(net.minecraft.tags.TagKey<Item> tag) { return item != null && tag.contains(item); }
    @SuppressWarnings("unchecked") public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return has(type) ? get(type) : fallback; }
    public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }
    public void remove(DataComponentType<?> type) { components.remove(type); }
    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
    public Component getHoverName() { return has(DataComponents.CUSTOM_NAME) ? get(DataComponents.CUSTOM_NAME) : item.getName(); }
    public ItemStack transmuteCopy(Item to) { ItemStack copy = new ItemStack(to); copy.components.putAll(components); return copy; }
    /**
     * Only the hover name precedes the event's lines; Minecraft also adds the item's own tooltip
     * lines.
     */
    public List<Component> getTooltipLines() { return net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.ItemTooltipEvent(this, new ArrayList<>(List.of(getHoverName())))).getToolTip(); }
}
