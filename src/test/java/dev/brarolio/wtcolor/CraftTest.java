package dev.brarolio.wtcolor;

import static net.minecraft.core.component.DataComponents.*;
import static net.minecraft.world.item.DyeColor.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import org.junit.jupiter.api.Test;

class CraftTest {
    static int mask(ItemStack stack) { return stack.get(CUSTOM_DATA).copyTag().getInt("wtcolor_dyed").orElse(0); }

    @Test
    void dyeingATerminalRecordsExactlyTheDyesUsed() {
        ItemStack terminal = Game.dye(Game.terminal("T"), RED, BLUE, RED);
        assertNotNull(terminal.get(DYED_COLOR));
        assertEquals(1 << RED.getId() | 1 << BLUE.getId(), mask(terminal));
        assertEquals(1 << RED.getId() | 1 << BLUE.getId() | 1 << LIME.getId(), mask(Game.dye(terminal, LIME)));
        assertEquals(1, terminal.getTooltipLines().size());
        assertFalse(Game.dye(Game.stack("ae2:wireless_crafting_terminal"), RED).getTooltipLines().size() > 1);
    }

    @Test
    void jebRules() {
        ItemStack red = Game.dye(Game.terminal("jeb_"), RED);
        var before = red.get(CUSTOM_DATA);
        Jeb.trackCraft(red, new CraftingInput(List.of(Game.stack("red_dye"))));
        assertSame(before, red.get(CUSTOM_DATA), "an unchanged mask writes nothing");
        ItemStack notTerminal = Game.stack("red_dye");
        Jeb.trackCraft(notTerminal, new CraftingInput(List.of(Game.stack("blue_dye"))));
        assertFalse(notTerminal.has(CUSTOM_DATA), "only tagged items gain a mask");
        assertFalse(Jeb.active(red), "an incomplete mask keeps jeb mode off");

        ItemStack all = Game.allDyes("jeb_");
        assertTrue(Jeb.active(all), "with no choice made, the jeb_ name turns it on");
        Jeb.toggle(all);
        assertFalse(Jeb.active(all), "an explicit toggle outranks the jeb_ name");
        all.set(CUSTOM_NAME, Component.literal("other"));
        Jeb.toggle(all);
        assertTrue(Jeb.active(all));
    }
}
