/*
 * Mod entry point that attaches the client listeners only when running on the client dist. It
 * hooks the curio renderer setup only when Curios is loaded. It also holds the list of terminal
 * item ids and resolves that list against the item registry for callers.
 */
package dev.brarolio.wtcolor;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;

/** Mod entry point. */
@Mod(WirelessTerminalColor.MODID)
public class WirelessTerminalColor {

    /**
     * This is also the namespace of the jeb model condition id registered in WTColorClient.
     */
    public static final String MODID = "wireless_terminal_color";

    /** Item ids of the wireless terminals this mod colors. */
    public static final List<String> TERMINALS = List.of(
            "ae2:wireless_terminal",
            "ae2:wireless_crafting_terminal",
            "ae2wtlib:wireless_universal_terminal",
            "ae2wtlib:wireless_pattern_encoding_terminal",
            "ae2wtlib:wireless_pattern_access_terminal");

    public WirelessTerminalColor(IEventBus modEventBus, ModContainer modContainer) {
        // Every listener here is a WTColorClient method, so a dedicated server never attaches any
        // of them.
        if (FMLEnvironment.getDist() == Dist.CLIENT) {
            modEventBus.addListener(WTColorClient::onRegisterConditions);
            NeoForge.EVENT_BUS.addListener(WTColorClient::onTooltip);
            // The curio setup listener is added only when Curios is present, so its renderer
            // registration never runs without that mod.
            if (ModList.get().isLoaded("curios")) {
                modEventBus.addListener(WTColorClient::onCuriosSetup);
            }
        }
    }

    /** Calls back for every listed terminal item that is registered. */
    public static void forEachTerminal(Consumer<Item> consumer) {
        // An id whose mod is absent, such as the ae2wtlib entries without ae2wtlib, resolves to
        // nothing and is skipped. Every present item reaches the consumer once, in list order.
        for (String id : TERMINALS) {
            BuiltInRegistries.ITEM.getOptional(Identifier.parse(id)).ifPresent(consumer);
        }
    }
}
