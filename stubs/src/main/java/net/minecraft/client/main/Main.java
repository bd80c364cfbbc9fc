// Stand-in for Minecraft's client entry point: loads the mods, plays a short scene.
package net.minecraft.client.main;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.*;

public class Main {
    private static final Minecraft MC = Minecraft.getInstance();

    public static void main(String[] args) throws Exception {
        net.neoforged.fml.ModList.load();
        System.out.println("Item model properties " + net.minecraft.client.renderer.item.ItemModelResolver.CONDITIONS.keySet()
                + ", curio renderers " + top.theillusivec4.curios.api.client.ICurioRenderer.RENDERERS.keySet());
        // Arguments before --name are dye colour names and the one after it is the new name;
        // Minecraft's own entry point parses launcher options and starts the game instead.
        int named = Arrays.asList(args).indexOf("--name"), dyes = named < 0 ? args.length : named;
        ItemStack[] grid = new ItemStack[dyes + 1];
        for (int i = 0; i <= dyes; i++) {
            String id = i == 0 ? "ae2:wireless_terminal" : args[i - 1] + "_dye";
            grid[i] = new ItemStack(net.minecraft.core.registries.BuiltInRegistries.ITEM.getOptional(net.minecraft.resources.Identifier.parse(id)).orElseThrow(() -> new IllegalArgumentException(id)));
        }
        ItemStack terminal = dyes > 0 ? net.minecraft.world.inventory.CraftingMenu.craft(grid) : grid[0];
        System.out.println("Colour " + terminal.get(DataComponents.DYED_COLOR) + ", custom data " + terminal.get(DataComponents.CUSTOM_DATA) + ", tooltip " + terminal.getTooltipLines());
        appeng.client.gui.me.common.MEStorageScreen.open(terminal);
        show("Terminal screen", Button.class);
        show("Settings screen", EditBox.class);
        if (named < 0) return;
        for (char c : args[named + 1].toCharArray()) {
            MC.screen.keyPressed(new KeyEvent(Character.toUpperCase(c)));
            MC.screen.charTyped(c);
        }
        MC.screen.keyPressed(new KeyEvent(257));
        System.out.println("Renamed to " + terminal.getHoverName());
    }

    private static void show(String screen, Class<? extends AbstractWidget> click) {
        var frame = MC.extractFrame();
        System.out.println(screen + ": text " + frame.strings + ", blits " + frame.blits.stream().map(Integer::toHexString).toList());
        MC.screen.children().stream().filter(click::isInstance).map(click::cast).findFirst().ifPresent(w -> MC.screen.mouseClicked(w.x, w.y));
    }
}
