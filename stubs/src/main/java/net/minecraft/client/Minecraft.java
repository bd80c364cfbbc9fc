// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.item.ItemModelResolver;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ItemModelResolver itemModelResolver = new ItemModelResolver();
    public AbstractContainerScreen screen;

    public static Minecraft getInstance() { return INSTANCE; }
    public ItemModelResolver getItemModelResolver() { return itemModelResolver; }
    /**
     * Only stores and initialises the new screen; Minecraft also removes the old one and sizes the
     * new one.
     */
    public void setScreen(AbstractContainerScreen screen) { if ((this.screen = screen) != null) screen.init(this); }

    public GuiGraphicsExtractor extractFrame() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractContents(graphics, 0, 0, 0);
        return graphics;
    }
}
