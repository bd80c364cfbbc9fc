// Stand-in for AE2.
package appeng.client.gui;

public class AESubScreen<C extends appeng.menu.AEBaseMenu> extends AEBaseScreen<C> {
    /**
     * Passes null inventory and title; AE2 takes the parent's.
     */
    public AESubScreen(AEBaseScreen<C> parent, appeng.client.gui.style.ScreenStyle style) { super(parent.getMenu(), null, null, style); }
}
