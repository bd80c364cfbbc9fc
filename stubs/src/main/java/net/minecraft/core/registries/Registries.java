// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;

public class Registries {
    public static final Registry<Item> ITEM = BuiltInRegistries.ITEM;
}
