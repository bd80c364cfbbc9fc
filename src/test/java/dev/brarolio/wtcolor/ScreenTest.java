package dev.brarolio.wtcolor;

import static net.minecraft.world.item.DyeColor.*;
import static org.junit.jupiter.api.Assertions.*;

import appeng.client.gui.me.common.MEStorageScreen;
import appeng.menu.AEBaseMenu;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class ScreenTest {
    static GuiGraphicsExtractor frame() { return Minecraft.getInstance().extractFrame(); }

    static List<Integer> blitColors(ItemStack terminal) {
        MEStorageScreen.open(terminal);
        return frame().blits.stream().map(b -> b.color() & 0xFFFFFF).toList();
    }

    static void openSettings(ItemStack terminal) {
        MEStorageScreen.open(terminal);
        Game.click(Game.widget(Button.class, 0));
    }

    @Test
    void tintsAe2BlitsWithTheLightenedDyeUntilTheVanillaPass() {
        // Red 0xB02E26, each channel 55% of the way to white; the settings button's icon comes after the pass.
        assertEquals(List.of(0xDBA19D, 0xFFFFFF), blitColors(Game.dye(Game.terminal("T"), RED)));
        assertEquals(List.of(0xFFFFFF, 0xFFFFFF), blitColors(Game.terminal("T")));
        Minecraft.getInstance().setScreen(new MEStorageScreen<>(new AEBaseMenu(new Object(), null)));
        assertEquals(0xFFFFFFFF, frame().blits.get(0).color());
        int rainbow = blitColors(Game.allDyes("jeb_")).get(0);
        assertEquals(List.of(140, 255), List.of(Math.min(rainbow >> 16, Math.min(rainbow >> 8 & 255, rainbow & 255)),
                Math.max(rainbow >> 16, Math.max(rainbow >> 8 & 255, rainbow & 255))));
    }

    @Test
    void titlesTheTerminalScreenWithItsNameCutBeforeTheSearchBox() {
        ItemStack terminal = Game.terminal("Base");
        MEStorageScreen.open(terminal);
        assertEquals("Base", frame().strings.get(0));
        terminal.set(net.minecraft.core.component.DataComponents.CUSTOM_NAME, net.minecraft.network.chat.Component.literal("The very long name"));
        assertEquals("The very...", frame().strings.get(0));
        Game.click(Game.widget(Button.class, 0));
        assertEquals("Terminal Settings", frame().strings.get(0));
    }

    @Test
    void renamesTheTerminalOnTheServerFromTheSettingsScreen() {
        ItemStack terminal = Game.terminal("Old");
        openSettings(terminal);
        EditBox box = Game.widget(EditBox.class, 0);
        assertEquals("Old", box.getValue());
        Game.click(box);
        Game.type(" Eve");
        Minecraft.getInstance().screen.keyPressed(new KeyEvent(257, 0, 0));
        assertEquals("Old Eve", terminal.getHoverName().getString());
        Game.type("!");
        Minecraft.getInstance().screen.keyPressed(new KeyEvent(335, 0, 0));
        assertEquals("Old Eve!", terminal.getHoverName().getString());
        box.setValue(" ");
        Game.click(Game.widget(Button.class, 0));
        assertEquals("Wireless Terminal", terminal.getHoverName().getString(), "a blank name clears it");
        ((ItemHostMenuAccess) ((AbstractContainerScreen<?>) Minecraft.getInstance().screen).getMenu()).wtcolor$sendRename("x".repeat(60));
        assertEquals(50, terminal.getHoverName().getString().length());
    }

    @Test
    void jebButtonShowsOnceUnlockedAndFlipsTheModeOnTheServer() {
        openSettings(Game.dye(Game.terminal("jeb_"), RED));
        frame();
        assertFalse(Game.widget(Button.class, 1).visible);
        ItemStack terminal = Game.allDyes("jeb_");
        openSettings(terminal);
        assertTrue(frame().strings.contains("Dejeb"));
        Game.click(Game.widget(Button.class, 1));
        assertFalse(Jeb.active(terminal));
        assertTrue(frame().strings.contains("Rejeb"));
    }
}
