package dev.brarolio.wtcolor;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.*;
import net.neoforged.fml.ModLoader;

/** The player's and the game's part in the tests: the mod loaded once, terminals dyed in the crafting grid. */
final class Game {
    static {
        try {
            ModLoader.load();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static ItemStack stack(String id) { return new ItemStack(BuiltInRegistries.ITEM.getOptional(Identifier.parse(id)).orElseThrow()); }

    static ItemStack terminal(String name) {
        ItemStack terminal = stack("ae2:wireless_terminal");
        terminal.set(net.minecraft.core.component.DataComponents.CUSTOM_NAME, Component.literal(name));
        return terminal;
    }

    static ItemStack dye(ItemStack target, DyeColor... dyes) {
        List<ItemStack> grid = new ArrayList<>(List.of(target));
        for (DyeColor dye : dyes) grid.add(stack(dye.getName() + "_dye"));
        return CraftingMenu.craft(grid.toArray(ItemStack[]::new));
    }

    /** A terminal dyed with all sixteen colours in two crafts, named as given. */
    static ItemStack allDyes(String name) {
        DyeColor[] all = DyeColor.values();
        return dye(dye(terminal(name), Arrays.copyOf(all, 8)), Arrays.copyOfRange(all, 8, 16));
    }

    static <T> T widget(Class<T> type, int index) {
        return Minecraft.getInstance().screen.children().stream().filter(type::isInstance).map(type::cast).toList().get(index);
    }

    static void click(AbstractWidget widget) { Minecraft.getInstance().screen.mouseClicked(widget.getX(), widget.getY()); }

    static void type(String text) {
        Screen screen = Minecraft.getInstance().screen;
        for (char c : text.toCharArray()) {
            screen.keyPressed(new KeyEvent(Character.toUpperCase(c), 0, 0));
            screen.charTyped(c);
        }
    }
}
