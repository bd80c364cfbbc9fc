package dev.brarolio.wtcolor;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Access to an AE2 {@code ItemMenuHost}'s backing {@link ItemStack} and
 * terminal renaming via this mod's rename client action.
 */
public interface ItemHostMenuAccess {

    /**
     * True only when the menu has an item host; the other methods fall back to empty values when
     * it is false.
     */
    boolean wtcolor$canRename();

    /**
     * Empty when the stack has no custom name, so the rename field shows its hint rather than the
     * default item name.
     */
    String wtcolor$currentName();

    /**
     * Sends the text to the server as the rename client action; a blank
     * value clears the custom name. Client-side.
     */
    void wtcolor$sendRename(String name);

    /** The host item's display name, falling back to the item's default name; client-side. */
    Component wtcolor$hostDisplayName();

    /** The host item stack, or an empty stack without a host; client-side. */
    ItemStack wtcolor$hostStack();

    /** Flips jeb mode server-side via the de-jeb client action; client-side. */
    void wtcolor$sendDejeb();
}
