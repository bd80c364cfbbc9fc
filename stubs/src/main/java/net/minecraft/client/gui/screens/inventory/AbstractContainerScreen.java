// Stand-in for Minecraft: keys reach the focused widget before Escape and E close the screen.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen {
    protected final Font font = new Font();
    protected Minecraft minecraft;
    protected int imageWidth = 195, imageHeight = 166, leftPos, topPos;
    private final AbstractContainerMenu menu;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;

    public AbstractContainerScreen(AbstractContainerMenu menu, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.chat.Component title) { this.menu = menu; }
    public AbstractContainerMenu getMenu() { return menu; }
    public List<? extends net.minecraft.client.gui.components.events.GuiEventListener> children() { return widgets; }
    protected <W extends AbstractWidget> W addRenderableWidget(W widget) { widgets.add(widget); return widget; }
    /**
     * Centres in a fixed 480 by 270 area, whereas Minecraft centres on the window's scaled size.
     */
    protected void init() { leftPos = (480 - imageWidth) / 2; topPos = (270 - imageHeight) / 2; }
    public void init(Minecraft minecraft) { this.minecraft = minecraft; widgets.clear(); init(); }
    public void charTyped(char c) { if (focused != null) focused.charTyped(c); }
    protected void extractLabels(GuiGraphicsExtractor graphics) {}

    public void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        extractLabels(graphics);
        widgets.stream().filter(w -> w.visible).forEach(w -> w.extractWidgetRenderState(graphics));
    }

    public void mouseClicked(int x, int y) {
        for (AbstractWidget w : List.copyOf(widgets)) {
            if (!w.visible || x < w.x || y < w.y || x >= w.x + w.width || y >= w.y + w.height) continue;
            if (focused != null) focused.focused = false;
            (focused = w).focused = true;
            w.onClick();
            return;
        }
    }

    public void keyPressed(net.minecraft.client.input.KeyEvent event) {
        // Keys 256 and 69 are fixed here as Escape and E, whereas Minecraft reads the inventory
        // key from its key bindings.
        if ((focused == null || !focused.keyPressed(event)) && (event.key() == 256 || event.key() == 69)) minecraft.setScreen(null);
    }
}
