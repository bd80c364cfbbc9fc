// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements net.minecraft.client.gui.components.events.GuiEventListener {
    /**
     * Position and size are fixed at construction; Minecraft's widgets can be moved and resized.
     */
    public final int x, y, width, height;
    public boolean visible = true, focused;
    public Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) { this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getHeight() { return height; }
    public void setMessage(Component message) { this.message = message; }
    public boolean isFocused() { return focused; }
    public void onClick() {}
    public abstract void extractWidgetRenderState(net.minecraft.client.gui.GuiGraphicsExtractor graphics);
}
