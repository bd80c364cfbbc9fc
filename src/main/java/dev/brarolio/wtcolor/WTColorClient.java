/*
 * Client-only listeners that the mod entry point wires up. They register the jeb model condition
 * so item model definitions can switch on jeb mode, add a tooltip line once a terminal has
 * recorded all sixteen dye colors, and queue the curio renderer registration.
 */
package dev.brarolio.wtcolor;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterConditionalItemModelPropertyEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/** Client event listeners; registered only on the client dist. */
public final class WTColorClient {

    private WTColorClient() {}

    static void onRegisterConditions(RegisterConditionalItemModelPropertyEvent event) {
        // The resulting id is wireless_terminal_color:jeb, which is the name item model
        // definitions use to select this condition.
        event.register(Identifier.fromNamespaceAndPath(WirelessTerminalColor.MODID, "jeb"),
                JebProperty.MAP_CODEC);
    }

    static void onTooltip(ItemTooltipEvent event) {
        var stack = event.getItemStack();
        // This checks ready rather than active, so the hint stays on an unlocked terminal even
        // while jeb mode is toggled off.
        if (Jeb.ready(stack)) {
            event.getToolTip().add(Component.translatable("gui.wireless_terminal_color.jeb_ready")
                    .withStyle(ChatFormatting.LIGHT_PURPLE));
        }
    }

    /** Registers the terminal curio renderers; only hooked up when Curios is loaded. */
    static void onCuriosSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the registration to the main thread instead of running it during
        // parallel setup.
        event.enqueueWork(TerminalCurioRenderer::registerAll);
    }
}
