// Stand-in for Minecraft.
package net.minecraft.client.gui.components.events;

import net.minecraft.client.input.KeyEvent;

public interface GuiEventListener {
    default boolean keyPressed(KeyEvent event) { return false; }
    default boolean charTyped(char c) { return false; }
}
