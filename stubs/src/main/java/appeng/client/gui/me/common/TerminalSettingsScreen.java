// Stand-in for AE2.
package appeng.client.gui.me.common;

import appeng.client.gui.*;
import appeng.client.gui.style.*;
import java.util.Map;
import net.minecraft.network.chat.Component;

public class TerminalSettingsScreen<C extends appeng.menu.AEBaseMenu> extends AESubScreen<C> {
    /**
     * The title-only style is fixed here; AE2 loads screen styles from JSON.
     */
    public TerminalSettingsScreen(AEBaseScreen<C> parent) { super(parent, new ScreenStyle(Map.of("dialog_title", new Text(Component.literal("Terminal Settings"), new appeng.client.Point(8, 6))))); }
    protected void init() { super.init(); }
}
