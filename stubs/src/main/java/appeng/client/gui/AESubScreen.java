// Stand-in for AE2: opened from another screen, on the same menu.
package appeng.client.gui;

import appeng.client.gui.style.ScreenStyle;
import appeng.menu.AEBaseMenu;

public class AESubScreen<C extends AEBaseMenu> extends AEBaseScreen<C> {
    public AESubScreen(AEBaseScreen<C> parent, ScreenStyle style) { super(parent.getMenu(), null, null, style); }
}
