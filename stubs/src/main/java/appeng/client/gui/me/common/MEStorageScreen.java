// Stand-in for AE2: the terminal screen.
package appeng.client.gui.me.common;

import appeng.api.implementations.menuobjects.ItemMenuHost;
import appeng.client.gui.style.*;
import appeng.menu.AEBaseMenu;
import java.util.Map;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.Component;

public class MEStorageScreen<C extends AEBaseMenu> extends appeng.client.gui.AEBaseScreen<C> {
    public MEStorageScreen(C menu) { super(menu, null, null, new ScreenStyle(Map.of("dialog_title", new Text(Component.literal("Terminal"), new appeng.client.Point(8, 6))))); }

    // Using a wireless terminal: a menu on each side, and this screen.
    public static void open(net.minecraft.world.item.ItemStack terminal) {
        ItemMenuHost<?> host = new ItemMenuHost<>(terminal);
        // Opens the menus on the client alone; in AE2 the server opens the menu and syncs it.
        net.minecraft.client.Minecraft.getInstance().setScreen(new MEStorageScreen<>(new AEBaseMenu(host, new AEBaseMenu(host, null))));
    }

    @Override
    protected void init() {
        super.init();
        addRenderableWidget(new EditBox(font, leftPos + 80, topPos + 4, 90, 12, null));
        addRenderableWidget(new Button(leftPos - 18, topPos + 8, 16, 16, Component.empty(), b -> minecraft.setScreen(new TerminalSettingsScreen<>(this))));
    }
}
