package dev.brarolio.wtcolor;

import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.crafting.CraftingInput;

/**
 * "jeb_" easter egg. Every dye color used in crafting a terminal is recorded
 * as a bit mask in the item's CUSTOM_DATA; once all sixteen are present, jeb
 * mode is unlocked. Its on/off state is a separate CUSTOM_DATA marker, with a
 * "jeb_" custom name as the fallback when no marker is set.
 */
public final class Jeb {

    private Jeb() {}

    /**
     * CUSTOM_DATA key holding the bit mask of dye colors used in crafts.
     */
    private static final String MASK_KEY = "wtcolor_dyed";
    /**
     * CUSTOM_DATA key for the explicit toggle: 1 is on, 0 is off, and absent means no choice has
     * been made.
     */
    private static final String JEB_KEY = "wtcolor_jeb";

    /** Mask with all sixteen dye colors set; unlocks jeb mode. */
    private static final int ALL = 0xFFFF;

    private static final TagKey<Item> TERMINALS = TagKey.create(Registries.ITEM,
            Identifier.fromNamespaceAndPath("wireless_terminal_color", "terminals"));

    /**
     * Adds the dye colors in a terminal craft's input to the result's mask.
     * Writes CUSTOM_DATA only when the mask actually changes.
     */
    public static void trackCraft(ItemStack result, CraftingInput input) {
        // Only stacks in this tag gain a mask. An empty or non-terminal result is left untouched.
        if (result.isEmpty() || !result.is(TERMINALS)) return;
        int prev = readMask(result);
        int mask = prev;
        for (int i = 0; i < input.size(); i++) {
            DyeColor dye = input.getItem(i).get(DataComponents.DYE);
            // A dye's id picks its bit, so sixteen ids fill bits 0..15. Using the same dye more
            // than once sets the same bit again.
            if (dye != null) mask |= 1 << dye.getId();
        }
        if (mask != prev) {
            // Copied into an effectively final local so the lambda can capture it.
            int done = mask;
            CustomData.update(DataComponents.CUSTOM_DATA, result,
                    tag -> tag.putInt(MASK_KEY, done));
        }
    }

    /** True once every dye color has been recorded on the stack. */
    public static boolean ready(ItemStack stack) {
        return readMask(stack) == ALL;
    }

    /** The explicit on/off toggle as a 0/1 int, if one was ever set. */
    private static Optional<Integer> jebToggle(ItemStack stack) {
        // Empty Optional when the key was never written. This is what lets active() fall back to
        // the custom name.
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
                .copyTag().getInt(JEB_KEY);
    }

    /** Jeb toggle. Server-side via the de-jeb action; writes only CUSTOM_DATA. */
    public static void toggle(ItemStack stack) {
        // Always writes an explicit marker. After the first toggle, the "jeb_" name no longer has
        // any effect.
        boolean on = !active(stack);
        CustomData.update(DataComponents.CUSTOM_DATA, stack,
                tag -> tag.putInt(JEB_KEY, on ? 1 : 0));
    }

    /**
     * Jeb mode state: fully-accumulated mask and the toggle on, or, with no
     * toggle set, a "jeb_" custom name.
     */
    public static boolean active(ItemStack stack) {
        // An incomplete mask keeps jeb mode off, whatever the marker or name says.
        if (!ready(stack)) return false;
        Optional<Integer> marker = jebToggle(stack);
        if (marker.isPresent()) return marker.get() != 0;
        // Without a toggle, fall back to the jeb_ custom name.
        Component name = stack.get(DataComponents.CUSTOM_NAME);
        return name != null && name.getString().equals("jeb_");
    }

    /** Rainbow color cycling once every 8 seconds of wall-clock time. */
    public static int rainbow() {
        // For example, 2000 ms into an 8000 ms cycle gives hue 0.25.
        float hue = (System.currentTimeMillis() % 8000L) / 8000f;
        return Mth.hsvToRgb(hue, 1.0f, 1.0f) & 0xFFFFFF;
    }

    private static int readMask(ItemStack stack) {
        // A missing CUSTOM_DATA entry or key reads as 0, meaning no dyes recorded.
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
                .copyTag().getInt(MASK_KEY).orElse(0);
    }
}
