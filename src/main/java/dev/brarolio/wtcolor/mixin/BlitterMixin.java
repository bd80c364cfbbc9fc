package dev.brarolio.wtcolor.mixin;

import appeng.client.gui.style.Blitter;

import dev.brarolio.wtcolor.DyeTint;

import net.minecraft.util.ARGB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Multiplies the dye tint into the RGB of every AE2 blit draw. */
@Mixin(value = Blitter.class, remap = false)
public abstract class BlitterMixin {
    /**
     * Redirects the color packing in {@code Blitter.blit} and scales each
     * channel by the current tint; passes the color through unchanged when
     * no tint is set.
     */
    @Redirect(method = "blit", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/ARGB;color(IIII)I"))
    private int wtcolor$tint(int alpha, int red, int green, int blue) {
        int rgb = DyeTint.tint();
        // 0 means no pass tint. Computed tints are never 0, so this is only the untinted case.
        if (rgb == 0) {
            return ARGB.color(alpha, red, green, blue);
        }
        // Each channel is scaled by tint/255 using integer division. For example, red 255 with
        // tint channel 140 gives 140.
        return ARGB.color(alpha,
                red * ((rgb >> 16) & 0xFF) / 255,
                green * ((rgb >> 8) & 0xFF) / 255,
                blue * (rgb & 0xFF) / 255);
    }
}
