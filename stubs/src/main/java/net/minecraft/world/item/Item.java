// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.Map;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class Item {
    public final Identifier id;
    final Map<DataComponentType<?>, Object> components;

    /**
     * Built from an id and a component map, not Minecraft's Item.Properties.
     */
    public Item(Identifier id, Map<DataComponentType<?>, Object> components) { this.id = id; this.components = components; }
    public Component getName() { return Component.translatable("item." + id.namespace() + "." + id.path()); }
    public String toString() { return id.toString(); }
}
