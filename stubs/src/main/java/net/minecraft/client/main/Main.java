// Stand-in for Minecraft's client entry point: loads the mods, then plays a short scene.
package net.minecraft.client.main;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;

public class Main {
    private static final Minecraft MC = Minecraft.getInstance();

    // Arguments: up to eight dye colours (red, light_blue, ...), then optionally --name TEXT.
    public static void main(String[] args) throws Exception {
        net.neoforged.fml.ModList.load();
        System.out.println("Registered item model properties " + net.minecraft.client.renderer.item.ItemModelResolver.CONDITIONS.keySet()
                + " and curio renderers for " + top.theillusivec4.curios.api.client.ICurioRenderer.RENDERERS.keySet());
        int named = Arrays.asList(args).indexOf("--name");
        List<ItemStack> grid = new ArrayList<>(List.of(stack("ae2:wireless_terminal")));
        for (String dye : Arrays.copyOf(args, named < 0 ? args.length : named)) grid.add(stack(dye + "_dye"));
        ItemStack terminal = grid.size() > 1 ? net.minecraft.world.inventory.CraftingMenu.craft(grid.toArray(ItemStack[]::new)) : grid.get(0);
        int mask = terminal.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getInt("wtcolor_dyed").orElse(0);
        System.out.println("Crafted colour " + terminal.get(DataComponents.DYED_COLOR) + ", recorded dyes "
                + Arrays.stream(DyeColor.values()).filter(c -> (mask >> c.getId() & 1) != 0).toList() + "\nTooltip " + terminal.getTooltipLines());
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

    private static ItemStack stack(String id) { return new ItemStack(BuiltInRegistries.ITEM.getOptional(Identifier.parse(id)).orElseThrow(() -> new IllegalArgumentException(id))); }

    // Prints a frame of the open screen, then clicks its first widget of the given type.
    private static void show(String screen, Class<? extends AbstractWidget> click) {
        var frame = MC.extractFrame();
        System.out.println(screen + ": text " + frame.strings + ", blits " + frame.blits.stream().map(b -> b.texture() + " " + Integer.toHexString(b.color())).toList());
        MC.screen.children().stream().filter(click::isInstance).map(click::cast).findFirst().ifPresent(w -> MC.screen.mouseClicked(w.x, w.y));
    }
}
