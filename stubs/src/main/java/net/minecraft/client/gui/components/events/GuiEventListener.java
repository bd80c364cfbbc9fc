// Stand-in for Minecraft.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    default boolean keyPressed(net.minecraft.client.input.KeyEvent event) { return false; }
    default boolean charTyped(char c) { return false; }
}
