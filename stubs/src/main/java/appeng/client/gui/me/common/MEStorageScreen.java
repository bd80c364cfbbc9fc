// Stand-in for AE2: the terminal screen, with a search box and a settings button.
package appeng.client.gui.me.common;

import appeng.api.implementations.menuobjects.ItemMenuHost;
import appeng.client.Point;
import appeng.client.gui.AEBaseScreen;
import appeng.client.gui.style.*;
import appeng.menu.AEBaseMenu;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class MEStorageScreen<C extends AEBaseMenu> extends AEBaseScreen<C> {
    public MEStorageScreen(C menu) { super(menu, null, null, new ScreenStyle(Map.of("dialog_title", new Text(Component.literal("Terminal"), new Point(8, 6))))); }

    // What using a wireless terminal does: opens its menu on both sides, and this screen.
    public static void open(ItemStack terminal) {
        ItemMenuHost<?> host = new ItemMenuHost<>(terminal);
        Minecraft.getInstance().setScreen(new MEStorageScreen<>(new AEBaseMenu(host, new AEBaseMenu(host, null))));
    }

    @Override
    protected void init() {
        super.init();
        addRenderableWidget(new EditBox(font, leftPos + 80, topPos + 4, 90, 12, null));
        // AE2 draws its buttons' icons through Blitter too, after the background.
        addRenderableWidget(new Button(leftPos - 18, topPos + 8, 16, 16, null, b -> minecraft.setScreen(new TerminalSettingsScreen<>(this))) {
            @Override public void extractWidgetRenderState(GuiGraphicsExtractor graphics) { new Blitter("guis/states.png").blit(graphics); }
        });
    }
}
