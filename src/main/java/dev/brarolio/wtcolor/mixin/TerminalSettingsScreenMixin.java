package dev.brarolio.wtcolor.mixin;

import appeng.client.gui.AEBaseScreen;
import appeng.client.gui.me.common.TerminalSettingsScreen;
import appeng.client.gui.style.BackgroundGenerator;
import appeng.client.gui.style.ScreenStyle;
import appeng.menu.AEBaseMenu;

import dev.brarolio.wtcolor.ItemHostMenuAccess;
import dev.brarolio.wtcolor.Jeb;
import dev.brarolio.wtcolor.RenameEditBox;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Appends this mod's panels below the terminal settings screen: a rename row,
 * and a jeb toggle row once jeb mode is unlocked, each with its own backdrop.
 */
@Mixin(value = TerminalSettingsScreen.class, remap = false)
public abstract class TerminalSettingsScreenMixin extends AEBaseScreen {

    protected TerminalSettingsScreenMixin(AEBaseMenu menu, Inventory playerInventory, Component title,
                                          ScreenStyle style) {
        super(menu, playerInventory, title, style);
    }

    /** Height of the rename row's backdrop drawn in {@link #drawBG}. */
    @Unique
    private static final int WTCOLOR$FOOTER_HEIGHT = 36;

    /** Height of the jeb row's backdrop drawn in {@link #drawBG}. */
    @Unique
    private static final int WTCOLOR$JEB_SECTION_HEIGHT = 28;

    /** Rename EditBox; null when the host exposes no rename path. */
    @Unique
    private RenameEditBox wtcolor$nameBox;

    /** "jeb_" toggle; hidden until this terminal's craft history unlocks it. */
    @Unique
    private Button wtcolor$dejebButton;

    @Inject(method = "init", at = @At("TAIL"))
    private void wtcolor$addRenameRow(CallbackInfo ci) {
        // Only for AE2 item-host terminals that implement our access interface.
        if (!(this.getMenu() instanceof ItemHostMenuAccess access) || !access.wtcolor$canRename()) {
            return;
        }

        // Preserve any in-progress text across repeated init() calls.
        String existing = this.wtcolor$nameBox != null ? this.wtcolor$nameBox.getValue() : access.wtcolor$currentName();

        // The rename field is 128 px wide, starting 10 px in from the panel's left edge.
        int fieldWidth = 128;
        int fieldCenterX = this.leftPos + 10 + fieldWidth / 2;
        // The field sits 7 px below the panel bottom and is 16 px high, so its centre is at
        // imageHeight + 15.
        int fieldCenterY = this.topPos + this.imageHeight + 7 + 16 / 2;

        this.wtcolor$nameBox = new RenameEditBox(this.font, fieldCenterX - fieldWidth / 2, fieldCenterY - 16 / 2,
                fieldWidth, 16, Component.translatable("gui.wireless_terminal_color.rename_terminal"),
                this::wtcolor$confirmRename);
        // Matches the server's 50-character cap, so the box cannot hold more than the server
        // keeps.
        this.wtcolor$nameBox.setMaxLength(50);
        this.wtcolor$nameBox.setHint(Component.translatable("gui.wireless_terminal_color.rename_terminal"));
        this.wtcolor$nameBox.setValue(existing);
        this.addRenderableWidget(this.wtcolor$nameBox);

        this.addRenderableWidget(Button.builder(
                Component.translatable("gui.wireless_terminal_color.rename_confirm"),
                button -> this.wtcolor$confirmRename())
                .bounds(this.leftPos + 144, this.topPos + this.imageHeight + 5, 46, 20).build());

        Button dejeb = Button.builder(Component.translatable("gui.wireless_terminal_color.dejeb"),
                button -> access.wtcolor$sendDejeb())
                .bounds(this.leftPos + 10, this.topPos + this.imageHeight + 7 + 16 + 14, 180, 20).build();
        // Hidden at creation. drawBG sets its visibility every frame from the host stack.
        dejeb.visible = false;
        this.wtcolor$dejebButton = dejeb;
        this.addRenderableWidget(dejeb);
    }

    @Unique
    private void wtcolor$confirmRename() {
        if (this.getMenu() instanceof ItemHostMenuAccess access && this.wtcolor$nameBox != null) {
            // Stripped so whitespace-only input arrives blank and clears the name on the server.
            access.wtcolor$sendRename(this.wtcolor$nameBox.getValue().strip());
        }
    }

    /** Renders the appended rows' backdrops below the AE2 GUI background panel. */
    @Override
    public void drawBG(GuiGraphicsExtractor guiGraphics, int offsetX, int offsetY, int mouseX, int mouseY,
                       float partialTicks) {
        // The AE2 background is drawn first so the appended backdrops sit on top of its bottom
        // edge.
        super.drawBG(guiGraphics, offsetX, offsetY, mouseX, mouseY, partialTicks);
        if (!(this.getMenu() instanceof ItemHostMenuAccess access) || !access.wtcolor$canRename()) {
            return;
        }

        // Starting 3 px above the panel bottom merges the footer with the panel's border. It spans
        // imageHeight - 3 to imageHeight + 33.
        BackgroundGenerator.draw(this.imageWidth, WTCOLOR$FOOTER_HEIGHT, guiGraphics,
                offsetX, offsetY + this.imageHeight - 3);
        // Jeb toggle below the rename row, shown only while jeb mode is
        // unlocked; read live from the host stack every frame.
        if (this.wtcolor$dejebButton != null) {
            var stack = access.wtcolor$hostStack();
            // The label follows the state: "dejeb" while on and "rejeb" while off.
            boolean on = Jeb.active(stack);
            boolean show = Jeb.ready(stack);
            this.wtcolor$dejebButton.visible = show;
            if (show) {
                this.wtcolor$dejebButton.setMessage(Component.translatable(
                        on ? "gui.wireless_terminal_color.dejeb" : "gui.wireless_terminal_color.rejeb"));
                // Begins where the rename footer ends, at imageHeight + 33, and covers the button
                // at imageHeight + 37 to + 57.
                BackgroundGenerator.draw(this.imageWidth, WTCOLOR$JEB_SECTION_HEIGHT, guiGraphics,
                        offsetX, offsetY + this.imageHeight - 3 + WTCOLOR$FOOTER_HEIGHT);
            }
        }
    }
}
