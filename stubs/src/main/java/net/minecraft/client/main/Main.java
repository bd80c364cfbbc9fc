// Stand-in for Minecraft's client entry point: loads the mods as NeoForge does, then plays a short scene with a terminal.
package net.minecraft.client.main;

import appeng.client.gui.me.common.MEStorageScreen;
import appeng.menu.AEBaseMenu;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.fml.ModLoader;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class Main {
    // Arguments: up to eight dye colours (red, light_blue, ...), then optionally --name TEXT.
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        System.out.println("AE2 menus implement: " + Arrays.toString(AEBaseMenu.class.getInterfaces()));
        System.out.println("Item model properties: " + ItemModelResolver.CONDITIONS.keySet());
        System.out.println("Curio renderers: " + ICurioRenderer.RENDERERS.keySet());

        List<String> dyes = new ArrayList<>(List.of(args));
        String name = dyes.contains("--name") ? dyes.get(dyes.indexOf("--name") + 1) : null;
        if (name != null) dyes = dyes.subList(0, dyes.indexOf("--name"));
        List<ItemStack> grid = new ArrayList<>(List.of(stack("ae2:wireless_terminal")));
        dyes.forEach(dye -> grid.add(stack(dye + "_dye")));
        ItemStack terminal = grid.size() > 1 ? CraftingMenu.craft(grid.toArray(ItemStack[]::new)) : grid.get(0);
        int mask = terminal.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getInt("wtcolor_dyed").orElse(0);
        System.out.println("Crafted " + terminal.getItem() + ", colour " + terminal.get(DataComponents.DYED_COLOR));
        System.out.println("Recorded dyes: " + Arrays.stream(DyeColor.values()).filter(c -> (mask >> c.getId() & 1) != 0).toList());
        System.out.println("Tooltip: " + terminal.getTooltipLines());

        Screen screen = MEStorageScreen.open(terminal);
        show("Terminal screen");
        click(screen, Button.class);
        screen = Minecraft.getInstance().screen;
        show("Settings screen");
        if (name == null) return;
        click(screen, EditBox.class);
        for (char c : name.toCharArray()) {
            screen.keyPressed(new KeyEvent(Character.toUpperCase(c), 0, 0));
            screen.charTyped(c);
        }
        screen.keyPressed(new KeyEvent(257, 0, 0));
        System.out.println("Renamed to: " + terminal.getHoverName());
        MEStorageScreen.open(terminal);
        show("Terminal screen");
    }

    private static ItemStack stack(String id) { return new ItemStack(BuiltInRegistries.ITEM.getOptional(Identifier.parse(id)).orElseThrow(() -> new IllegalArgumentException("No item " + id))); }

    private static void show(String what) {
        GuiGraphicsExtractor frame = Minecraft.getInstance().extractFrame();
        System.out.println(what + ": text " + frame.strings + ", blits " + frame.blits.stream().map(b -> b.texture() + " " + Integer.toHexString(b.color())).toList());
    }

    private static void click(Screen screen, Class<? extends AbstractWidget> type) {
        screen.children().stream().filter(type::isInstance).map(type::cast).findFirst().ifPresent(w -> screen.mouseClicked(w.getX(), w.getY()));
    }
}
