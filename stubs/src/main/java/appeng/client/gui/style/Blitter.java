// Stand-in for AE2.
package appeng.client.gui.style;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public record Blitter(String texture) {
    public void blit(GuiGraphicsExtractor graphics) { graphics.blits.add(new GuiGraphicsExtractor.Blit(texture, net.minecraft.util.ARGB.color(255, 255, 255, 255))); }
}
