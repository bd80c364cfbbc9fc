// Stand-in for AE2: draws the background through Blitter, and the style's texts.
package appeng.client.gui;

import appeng.client.gui.style.*;
import appeng.menu.AEBaseMenu;
import java.util.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class AEBaseScreen<T extends AEBaseMenu> extends AbstractContainerScreen<T> {
    protected final ScreenStyle style;
    private final Map<String, Component> textContents = new HashMap<>();

    public AEBaseScreen(T menu, Inventory playerInventory, Component title, ScreenStyle style) { super(menu, playerInventory, title); this.style = style; }
    protected void updateBeforeRender() {}
    protected void setTextContent(String id, Component text) { textContents.put(id, text); }

    @Override
    public void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        updateBeforeRender();
        drawBG(graphics, leftPos, topPos, mouseX, mouseY, partialTick);
        super.extractContents(graphics, mouseX, mouseY, partialTick);
    }

    public void drawBG(GuiGraphicsExtractor graphics, int offsetX, int offsetY, int mouseX, int mouseY, float partialTicks) { BackgroundGenerator.draw(imageWidth, imageHeight, graphics, offsetX, offsetY); }
    @Override protected void extractLabels(GuiGraphicsExtractor graphics) { style.getText().forEach((id, text) -> graphics.strings.add(textContents.getOrDefault(id, text.text()).getString())); }
}
