package dev.brarolio.wtcolor;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

/**
 * An EditBox that runs a confirm action on Enter or keypad Enter while
 * focused. Other keys are reported as handled whenever the box can take
 * input, so they don't reach the screen's hotkeys.
 */
public class RenameEditBox extends EditBox {

    private final Runnable onConfirm;

    public RenameEditBox(Font font, int x, int y, int width, int height, Component message, Runnable onConfirm) {
        super(font, x, y, width, height, message);
        this.onConfirm = onConfirm;
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        if ((event.key() == InputConstants.KEY_RETURN || event.key() == InputConstants.KEY_NUMPADENTER) && isFocused()) {
            onConfirm.run();
            return true;
        }
        // Reporting true while the box accepts input keeps the screen from acting on keys the box
        // itself ignored.
        return super.keyPressed(event) || canConsumeInput();
    }
}
