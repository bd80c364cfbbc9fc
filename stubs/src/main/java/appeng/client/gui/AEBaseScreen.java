// Stand-in for AE2.
package appeng.client.gui;

import appeng.client.gui.style.*;
import java.util.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class AEBaseScreen<T extends appeng.menu.AEBaseMenu> extends net.minecraft.client.gui.screens.inventory.AbstractContainerScreen {
    protected final ScreenStyle style;
    private final Map<String, Component> texts = new HashMap<>();

    public AEBaseScreen(T menu, net.minecraft.world.entity.player.Inventory inventory, Component title, ScreenStyle style) { super(menu, inventory, title); this.style = style; }
    @SuppressWarnings("unchecked") public T getMenu() { return (T) super.getMenu(); }
    protected void updateBeforeRender() {}
    protected void setTextContent(String id, Component text) { texts.put(id, text); }
    public void drawBG(GuiGraphicsExtractor graphics, int offsetX, int offsetY, int mouseX, int mouseY, float partialTicks) { BackgroundGenerator.draw(imageWidth, imageHeight, graphics, offsetX, offsetY); }
    /**
     * Adds only each label's string, without its position or colour; AE2 draws each style text at
     * its position.
     */
    protected void extractLabels(GuiGraphicsExtractor graphics) { style.getText().forEach((id, text) -> graphics.strings.add(texts.getOrDefault(id, text.text()).getString())); }

    @Override
    public void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        updateBeforeRender();
        drawBG(graphics, leftPos, topPos, mouseX, mouseY, partialTick);
        super.extractContents(graphics, mouseX, mouseY, partialTick);
    }
}
