package dev.brarolio.wtcolor.mixin;

import appeng.client.Point;
import appeng.client.gui.AEBaseScreen;
import appeng.client.gui.AESubScreen;
import appeng.client.gui.style.ScreenStyle;
import appeng.client.gui.style.Text;

import dev.brarolio.wtcolor.DyeTint;
import dev.brarolio.wtcolor.ItemHostMenuAccess;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Wraps AE2 screen rendering in a dye-tint pass and titles the screen with the host terminal's name. */
@Mixin(value = AEBaseScreen.class, remap = false)
public abstract class AEBaseScreenMixin extends AbstractContainerScreen {
    protected AEBaseScreenMixin(AbstractContainerMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
    }

    /**
     * At HEAD so the tint is set before any AE2 blit in this render.
     */
    @Inject(method = "extractContents", at = @At("HEAD"))
    private void wtcolor$tintOn(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        DyeTint.beginPass();
    }

    // Ends the pass just before the vanilla container contents are drawn.
    @Inject(method = "extractContents", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/inventory/AbstractContainerScreen;extractContents(Lnet/minecraft/client/gui/GuiGraphicsExtractor;IIF)V"))
    private void wtcolor$tintOff(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        // Slots, items and anything else drawn by the vanilla call are untinted.
        DyeTint.endPass();
    }

    @Shadow
    @Final
    protected ScreenStyle style;

    @Shadow
    protected abstract void setTextContent(String id, Component text);

    @Unique
    private String wtcolor$lastTitle;

    // Sets the dialog title to the host item's name, trimmed with "..." so it
    // ends before any visible widget on the title's line. Only redone when the
    // name changes.
    @Inject(method = "updateBeforeRender", at = @At("TAIL"))
    private void wtcolor$updateHostTitle(CallbackInfo ci) {
        if (!(this.getMenu() instanceof ItemHostMenuAccess access) || !access.wtcolor$canRename()) {
            return;
        }

        // Sub-screens keep their own title.
        if ((Object) this instanceof AESubScreen) return;
        Text titleText = this.style.getText().get("dialog_title");
        if (titleText == null || titleText.getPosition() == null) {
            return;
        }

        Component name = access.wtcolor$hostDisplayName();
        // Compared by string. wtcolor$lastTitle starts null, so the first render always sets the
        // title.
        if (name.getString().equals(wtcolor$lastTitle)) {
            return;
        }
        wtcolor$lastTitle = name.getString();

        // Limit = left edge of the nearest visible widget to the right of the
        // title that overlaps its line, else 8px inside the right border.
        Point pos = titleText.getPosition().resolve(new Rect2i(0, 0, this.imageWidth, this.imageHeight));
        int titleX = this.leftPos + pos.getX();
        int titleY = this.topPos + pos.getY();
        // Without a blocking widget, the title may run up to 8 px inside the right border.
        int limitX = this.leftPos + this.imageWidth - 8;
        for (GuiEventListener child : this.children()) {
            if (child instanceof AbstractWidget w && w.visible
                    && w.getX() > titleX && w.getY() < titleY + this.font.lineHeight && w.getY() + w.getHeight() > titleY) {
                limitX = Math.min(limitX, w.getX());
            }
        }

        // Keeps a 4 px gap before the limit. For example, titleX 108 and limitX 200 give maxWidth
        // 88.
        int maxWidth = limitX - titleX - 4;
        Component trimmed = name;
        if (this.font.width(name) > maxWidth) {
            int cutW = maxWidth - this.font.width("...");
            // Clamped at 0 so a widget right next to the title leaves just "..." rather than a
            // negative width.
            String cut = this.font.substrByWidth(name, Math.max(0, cutW)).getString();
            // Trailing spaces are stripped so the ellipsis does not follow a gap. The literal
            // drops the name's styling.
            trimmed = Component.literal(cut.stripTrailing() + "...");
        }
        this.setTextContent("dialog_title", trimmed);
    }
}
