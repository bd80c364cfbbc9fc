/*
 * Drives the mod end to end: it loads the mods once, builds terminals by crafting a wireless
 * terminal with dye stacks, and opens the terminal screen on the shared Minecraft instance. It
 * then clicks and types into that screen's widgets and reads the strings, blit colours and item
 * model ids each frame produces. Every helper that opens a screen replaces MC.screen, so widget,
 * click and text act on whichever screen was opened last. A test that clicks the settings button
 * must therefore look widgets up again on the new screen.
 */
package dev.brarolio.wtcolor;

import static net.minecraft.core.component.DataComponents.*;
import static net.minecraft.world.item.DyeColor.*;
import static org.junit.jupiter.api.Assertions.*;

import appeng.client.gui.me.common.MEStorageScreen;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.item.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.CraftingInput;
import top.theillusivec4.curios.api.client.ICurioRenderer;
import org.junit.jupiter.api.*;

class WirelessTerminalColorTest {
    static final Minecraft MC = Minecraft.getInstance();

    /**
     * Runs once before all tests, and the checks on registered model properties and curio
     * renderers depend on it having run.
     */
    @BeforeAll
    static void load() throws Exception { net.neoforged.fml.ModList.load(); }

    static ItemStack stack(String id) { return new ItemStack(BuiltInRegistries.ITEM.get(Identifier.parse(id))); }
    /**
     * Picks the i-th child of the given type on the current screen, counting in the order the
     * widgets were added; an index past the last match throws.
     */
    static <T> T widget(Class<T> type, int i) { return MC.screen.children().stream().filter(type::isInstance).map(type::cast).toList().get(i); }
    /**
     * Clicks the widget's top-left corner, which the screen counts as inside its bounds.
     */
    static void click(AbstractWidget widget) { MC.screen.mouseClicked(widget.x, widget.y); }
    static List<String> text() { return MC.extractFrame().strings; }
    static String name(ItemStack stack) { return stack.getHoverName().getString(); }

    /**
     * With no dyes the named terminal comes back uncrafted; with dyes, the terminal and one stack
     * per dye go through a single craft.
     */
    static ItemStack terminal(String name, DyeColor... dyes) {
        List<ItemStack> grid = new ArrayList<>(List.of(stack("ae2:wireless_terminal")));
        grid.get(0).set(CUSTOM_NAME, Component.literal(name));
        for (DyeColor dye : dyes) grid.add(stack(dye.getName() + "_dye"));
        return grid.size() > 1 ? CraftingMenu.craft(grid.toArray(ItemStack[]::new)) : grid.get(0);
    }

    // Named jeb_ and dyed with all sixteen colours, in two crafts.
    static ItemStack allDyes() {
        // A 3x3 grid holds the terminal plus eight dyes, so the first eight colours go into one
        // craft.
        ItemStack terminal = terminal("jeb_", Arrays.copyOf(values(), 8));
        // Each remaining colour is added in a craft of its own, so the recorded mask must carry
        // over from the earlier crafts.
        for (DyeColor dye : Arrays.copyOfRange(values(), 8, 16)) terminal = CraftingMenu.craft(terminal, stack(dye.getName() + "_dye"));
        return terminal;
    }

    /**
     * Colours of every blit in one frame of a freshly opened terminal screen.
     */
    static List<Integer> blits(ItemStack terminal) {
        MEStorageScreen.open(terminal);
        return MC.extractFrame().blits;
    }

    static void openSettings(ItemStack terminal) {
        MEStorageScreen.open(terminal);
        // The first Button added by the terminal screen opens its settings.
        click(widget(Button.class, 0));
    }

    static String model(ItemStack stack) {
        ItemStackRenderState state = new ItemStackRenderState();
        // Same arguments as the curio renderer passes, so the model picked here is the one that is
        // worn.
        MC.getItemModelResolver().updateForTopItem(state, stack, ItemDisplayContext.FIXED, null, null, 0);
        return state.model;
    }

    @Test
    void loadRegistersTheJebPropertyTheTooltipAndTheInstalledTerminalsCurioRenderers() {
        // Exactly one condition property is expected, registered under the mod's namespace.
        assertEquals("{wireless_terminal_color:jeb=" + JebProperty.MAP_CODEC + "}", ItemModelResolver.CONDITIONS.toString());
        assertEquals("[ae2:wireless_terminal, ae2:wireless_crafting_terminal]", ICurioRenderer.RENDERERS.keySet().toString());
        // The fully dyed jeb_ terminal shows its name plus a ready line.
        assertEquals("[jeb_, jeb_ ready: all sixteen dyes used]", allDyes().getTooltipLines().toString());
    }

    @Test
    void dyeingATerminalRecordsExactlyTheDyesUsed() {
        ItemStack terminal = terminal("T", RED, BLUE, RED);
        // The mask sets one bit per dye id, so the second RED lands on a bit that is already set
        // and the result is RED's bit OR BLUE's bit.
        assertEquals(Optional.of(1 << RED.getId() | 1 << BLUE.getId()), terminal.get(CUSTOM_DATA).copyTag().getInt("wtcolor_dyed"));
        // With only two dyes recorded, no ready line is added.
        assertEquals(1, terminal.getTooltipLines().size());
    }

    @Test
    void jebRules() {
        ItemStack red = terminal("T", RED), dye = stack("red_dye");
        Object before = red.get(CUSTOM_DATA);
        // Tracking red again on a terminal whose mask already holds red must leave the very same
        // CUSTOM_DATA object.
        Jeb.trackCraft(red, new CraftingInput(List.of(dye)));
        assertSame(before, red.get(CUSTOM_DATA), "an unchanged mask writes nothing");
        // A dye stack passed in as the result gets no CUSTOM_DATA at all.
        Jeb.trackCraft(dye, new CraftingInput(List.of(stack("blue_dye"))));
        assertFalse(dye.has(CUSTOM_DATA), "only tagged items gain a mask");
    }

    @Test
    void tintsAe2BlitsWithTheLightenedDyeDuringThePass() {
        // Red B02E26 becomes DBA19D with alpha FF: each channel moves a little over half way to
        // 255, for example 0xB0 (176) to 0xDB (219) and 0x26 (38) to 0x9D (157).
        assertEquals(List.of(0xFFDBA19D), blits(terminal("T", RED)), "red B02E26 lightened");
        // The tint is set only while the terminal screen draws, so it reads 0 once the frame is
        // done.
        assertEquals(0, DyeTint.tint(), "nothing after the pass");
        // Undyed, the blit keeps opaque white, which is -1 as a signed int.
        assertEquals(List.of(-1), blits(terminal("T")));
        // A menu whose host is a plain Object has no terminal stack, so the blit stays untinted.
        MC.setScreen(new MEStorageScreen<>(new appeng.menu.AEBaseMenu(new Object(), null)));
        assertEquals(List.of(-1), MC.extractFrame().blits);
        int rgb = blits(allDyes()).get(0);
        // Unpacks red, green and blue from the packed ARGB int.
        List<Integer> channels = new ArrayList<>(List.of(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255));
        // All sixteen dyes give a rainbow hue whose lowest channel is 140 and highest is 255 after
        // lightening.
        assertEquals(List.of(140, 255), List.of(Collections.min(channels), Collections.max(channels)), "a rainbow hue, lightened");
    }

    @Test
    void titlesTheTerminalScreenWithItsNameCutBeforeTheSearchBox() {
        ItemStack terminal = terminal("Base");
        MEStorageScreen.open(terminal);
        assertEquals("Base", text().get(0));
        terminal.set(CUSTOM_NAME, Component.literal("The very long name"));
        // The name is read again each frame, so renaming the stack shows at once, and the long
        // name is cut with an ellipsis so it ends before the search box.
        assertEquals("The very...", text().get(0));
        click(widget(Button.class, 0));
        // The settings screen keeps its own title.
        assertEquals("Terminal Settings", text().get(0));
    }

    @Test
    void renamesTheTerminalOnTheServerFromTheSettingsScreen() {
        ItemStack terminal = terminal("Old");
        openSettings(terminal);
        EditBox box = widget(EditBox.class, 0);
        // The rename box starts out holding the terminal's current name.
        assertEquals("Old", box.getValue());
        click(box);
        // E is also a close key, so the focused box must take the key press for the screen to stay
        // open and for the typed E to land.
        MC.screen.keyPressed(new KeyEvent('E'));
        MC.screen.charTyped('E');
        // 257 is Enter, which sends the rename to the server side of the menu.
        MC.screen.keyPressed(new KeyEvent(257));
        assertEquals("OldE", name(terminal));
        box.setValue(" ");
        // A blank name sent through the settings screen's first button removes the custom name,
        // leaving the item's default name.
        click(widget(Button.class, 0));
        assertEquals("Wireless Terminal", name(terminal), "a blank name clears it");
        ((ItemHostMenuAccess) MC.screen.getMenu()).wtcolor$sendRename("x".repeat(60));
        // A 60-character rename sent directly is cut to 50 on the receiving side.
        assertEquals(50, name(terminal).length());
    }

    @Test
    void jebButtonShowsOnceUnlockedAndFlipsTheModeOnTheServer() {
        openSettings(terminal("jeb_", RED));
        // A jeb_ name with too few dyes shows no toggle.
        assertFalse(text().contains("Dejeb"));
        openSettings(allDyes());
        assertTrue(text().contains("Dejeb"));
        // The second button is the jeb toggle; pressing it flips the mode on the server, and its
        // label changes from Dejeb to Rejeb.
        click(widget(Button.class, 1));
        assertTrue(text().contains("Rejeb"));
    }

    @Test
    void selectsTheJebModelExactlyWhileJebModeIsOn() {
        // A jeb_ name alone is not enough: with one dye the AE2 model is kept.
        assertEquals("ae2:item/wireless_terminal", model(terminal("jeb_", RED)));
        assertEquals("wireless_terminal_color:item/jeb_terminal", model(allDyes()));
    }

    @Test
    void drawsAWornTerminalThroughItsCurioRenderer() {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        // The red dye has no curio renderer, so only the two terminals are drawn, each with its
        // own resolved model.
        ICurioRenderer.renderWorn(List.of(allDyes(), stack("red_dye"), stack("ae2:wireless_crafting_terminal")), new com.mojang.blaze3d.vertex.PoseStack(), collector, null);
        assertEquals("[wireless_terminal_color:item/jeb_terminal, ae2:item/wireless_crafting_terminal]", collector.submitted.toString());
    }
}
