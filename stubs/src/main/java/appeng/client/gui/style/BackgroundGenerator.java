// Stand-in for AE2.
package appeng.client.gui.style;

public class BackgroundGenerator {
    /**
     * Ignores size and position and records one white blit.
     */
    public static void draw(int width, int height, net.minecraft.client.gui.GuiGraphicsExtractor graphics, int x, int y) { new Blitter().blit(graphics); }
}
