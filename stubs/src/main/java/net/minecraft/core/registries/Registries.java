// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.world.item.Item;

public class Registries {
    /**
     * The item registry itself here, where Minecraft holds a ResourceKey.
     */
    public static final net.minecraft.core.Registry<Item> ITEM = BuiltInRegistries.ITEM;
}
