// Stand-in for Minecraft's client: the open screen, drawn a frame at a time.
package net.minecraft.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.item.ItemModelResolver;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ItemModelResolver itemModelResolver = new ItemModelResolver();
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }
    public ItemModelResolver getItemModelResolver() { return itemModelResolver; }
    public void setScreen(Screen screen) { if ((this.screen = screen) != null) screen.init(this, 480, 270); }

    public GuiGraphicsExtractor extractFrame() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractContents(graphics, 0, 0, 0);
        return graphics;
    }
}
