// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    private Component hint = Component.empty();

    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }
    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
    public void setHint(Component hint) { this.hint = hint; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value.substring(0, Math.min(value.length(), maxLength)); }
    public boolean canConsumeInput() { return visible && focused; }
    /**
     * Any character is appended here, whereas Minecraft's EditBox drops characters that are not
     * allowed in chat.
     */
    public boolean charTyped(char c) { if (canConsumeInput()) setValue(value + c); return canConsumeInput(); }
    public void extractWidgetRenderState(GuiGraphicsExtractor graphics) { graphics.strings.add(value.isEmpty() ? hint.getString() : value); }
}
