// Stand-in for Minecraft: keys go to the focused widget before the hotkeys (Escape and the inventory key close the screen).
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.input.KeyEvent;

public abstract class Screen {
    protected Minecraft minecraft;
    protected final Font font = new Font();
    protected int width, height;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        widgets.clear();
        init();
    }

    protected void init() {}
    public List<? extends GuiEventListener> children() { return widgets; }
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }

    public void mouseClicked(double mouseX, double mouseY) {
        for (AbstractWidget widget : List.copyOf(widgets)) {
            if (!widget.isMouseOver(mouseX, mouseY)) continue;
            if (focused != null) focused.setFocused(false);
            (focused = widget).setFocused(true);
            widget.onClick();
            return;
        }
    }

    public void keyPressed(KeyEvent event) {
        if ((focused == null || !focused.keyPressed(event)) && (event.key() == 256 || event.key() == 69)) minecraft.setScreen(null);
    }

    public void charTyped(char c) { if (focused != null) focused.charTyped(c); }
    public void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) { widgets.forEach(w -> w.extractRenderState(graphics)); }
}
