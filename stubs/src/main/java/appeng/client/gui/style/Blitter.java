// Stand-in for AE2: packs its colour with ARGB.color.
package appeng.client.gui.style;

public class Blitter {
    public void blit(net.minecraft.client.gui.GuiGraphicsExtractor graphics) { graphics.blits.add(net.minecraft.util.ARGB.color(255, 255, 255, 255)); }
}
