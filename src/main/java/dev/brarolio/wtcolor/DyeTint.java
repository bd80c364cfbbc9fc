package dev.brarolio.wtcolor;

import appeng.api.implementations.menuobjects.ItemMenuHost;
import appeng.client.gui.AEBaseScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;

/**
 * Tracks a lightened shade of the host terminal's dye while an AE2 screen
 * renders, so AE2's blits can multiply it into their color.
 * Terminals without a dye color (and not in jeb mode) are left untinted.
 */
public final class DyeTint {

    private DyeTint() {}

    // Captured once per render pass so the many blits inside it pay no
    // per-call cost; tint() returns this value directly.
    private static int currentTint = 0;

    /**
     * Called at the head of each AE2 screen content render, so the tint follows the current screen
     * and, in jeb mode, the rainbow from frame to frame.
     */
    public static void beginPass() {
        currentTint = compute();
    }

    /**
     * Resets to 0 so blits drawn after the pass, or by screens outside it, are left unchanged.
     */
    public static void endPass() {
        currentTint = 0;
    }

    /** The pass tint shifted lighter; 0 (no change) outside a pass or when undyed. */
    public static int tint() {
        return currentTint;
    }

    private static int compute() {
        var screen = Minecraft.getInstance().screen;
        if (!(screen instanceof AEBaseScreen<?> aeScreen)) {
            return 0;
        }
        var menu = aeScreen.getMenu();
        if (!(menu.getTarget() instanceof ItemMenuHost<?> host)) {
            return 0;
        }

        var stack = host.getItemStack();
        int baseRgb;
        if (Jeb.active(stack)) {
            baseRgb = Jeb.rainbow();
        } else {
            var dyed = stack.get(DataComponents.DYED_COLOR);
            if (dyed == null) {
                return 0;
            }
            // Drops the alpha byte so only the RGB channels feed the tint.
            baseRgb = dyed.rgb() & 0xFFFFFF;
        }
        int r = (baseRgb >> 16) & 0xFF;
        int g = (baseRgb >> 8) & 0xFF;
        int b = baseRgb & 0xFF;

        // Lighten: blend each 8-bit channel 55% of the way toward white so the
        // tint keeps the dye's hue but stays pale.
        r = lighten(r);
        g = lighten(g);
        b = lighten(b);

        // Every lightened channel is at least 140, so a computed tint is never 0 and 0 can safely
        // mean "no tint".
        return (r << 16) | (g << 8) | b;
    }

    /** Blends one 8-bit channel 55% of the way toward white. */
    private static int lighten(int channel) {
        // For example, channel 0 gives round(0 + 255 * 0.55) = 140, and 200 gives round(200 + 55 *
        // 0.55) = 230. Results always fall in 140..255.
        return Math.round(channel + (255 - channel) * 0.55f);
    }
}
