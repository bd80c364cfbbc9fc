/*
 * Hooks into construction of AE2 menus to register two client actions, but only when the menu has
 * an item host. Rename sets or clears the host stack's custom name, and de-jeb flips jeb mode on
 * that stack. The client calls the send methods, AE2 carries the value across, and the registered
 * handlers change the host ItemStack. The getters read that same stack on the client to feed the
 * settings and title code.
 */
package dev.brarolio.wtcolor.mixin;

import appeng.api.implementations.menuobjects.ItemMenuHost;
import appeng.menu.AEBaseMenu;
import appeng.menu.guisync.ClientActionKey;

import dev.brarolio.wtcolor.ItemHostMenuAccess;
import dev.brarolio.wtcolor.Jeb;

import java.util.function.Consumer;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds rename and jeb-toggle client actions to AE2 menus that have an item
 * host, and implements {@link ItemHostMenuAccess} on top of that host.
 */
@Mixin(value = AEBaseMenu.class, remap = false)
public abstract class AEBaseMenuMixin implements ItemHostMenuAccess {
    @Unique
    private static final ClientActionKey<String> WTCOLOR$RENAME_ACTION = new ClientActionKey<>("wtcolor_rename");

    /**
     * The handler ignores the Boolean payload, so each send just flips the current state.
     */
    @Unique
    private static final ClientActionKey<Boolean> WTCOLOR$DEJEB_ACTION = new ClientActionKey<>("wtcolor_dejeb");

    /**
     * A longer name is cut to its first 50 characters, so a 60-character name keeps characters 0
     * to 49. The settings screen's box applies the same limit of 50.
     */
    @Unique
    private static final int WTCOLOR$MAX_NAME_LENGTH = 50;

    @Shadow
    @Final
    protected ItemMenuHost<?> itemMenuHost;

    @Shadow
    protected abstract <T> void registerClientAction(ClientActionKey<T> action, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, Consumer<T> handler);

    @Shadow
    protected abstract <T> void sendClientAction(ClientActionKey<T> action, T data);

    /**
     * This runs at constructor return, after itemMenuHost has its value. Menus without a host
     * register neither action.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void wtcolor$registerClientActions(CallbackInfo ci) {
        // Only menus with an item host get the actions.
        if (this.itemMenuHost != null) {
            this.registerClientAction(WTCOLOR$RENAME_ACTION, ByteBufCodecs.STRING_UTF8, this::wtcolor$handleRename);
            this.registerClientAction(WTCOLOR$DEJEB_ACTION, ByteBufCodecs.BOOL, ignored -> {
                if (this.itemMenuHost != null) {
                    // Jeb.toggle reads the current active state and writes the opposite, so two
                    // sends in a row return the stack to its old state.
                    Jeb.toggle(this.itemMenuHost.getItemStack());
                }
            });
        }
    }

    @Unique
    private void wtcolor$handleRename(String name) {
        if (this.itemMenuHost == null) {
            return;
        }
        var stack = this.itemMenuHost.getItemStack();
        // Whitespace-only input also counts as blank, so "  " removes the custom name and the
        // terminal goes back to its default name.
        if (name.isBlank()) {
            stack.remove(DataComponents.CUSTOM_NAME);
        } else {
            if (name.length() > WTCOLOR$MAX_NAME_LENGTH) {
                name = name.substring(0, WTCOLOR$MAX_NAME_LENGTH);
            }
            // Component.literal keeps the text exactly as sent; it is not parsed as a translation
            // key or formatted text.
            stack.set(DataComponents.CUSTOM_NAME, Component.literal(name));
        }
    }

    //region ItemHostMenuAccess

    @Override
    public boolean wtcolor$canRename() {
        return this.itemMenuHost != null;
    }

    @Override
    public String wtcolor$currentName() {
        if (this.itemMenuHost == null) {
            return "";
        }
        var stack = this.itemMenuHost.getItemStack();
        // Only a custom name is returned, so an unnamed terminal prefills the rename box empty
        // rather than with its default item name.
        return stack.has(DataComponents.CUSTOM_NAME) ? stack.getHoverName().getString() : "";
    }

    @Override
    public void wtcolor$sendRename(String name) {
        // The name goes out as is; the 50-character cut happens only in the handler.
        this.sendClientAction(WTCOLOR$RENAME_ACTION, name);
    }

    @Override
    public Component wtcolor$hostDisplayName() {
        if (this.itemMenuHost == null) {
            return Component.empty();
        }
        return this.itemMenuHost.getItemStack().getHoverName();
    }

    @Override
    public ItemStack wtcolor$hostStack() {
        if (this.itemMenuHost == null) {
            return ItemStack.EMPTY;
        }
        return this.itemMenuHost.getItemStack();
    }

    @Override
    public void wtcolor$sendDejeb() {
        // The true is only a placeholder payload, because the receiving handler ignores it.
        this.sendClientAction(WTCOLOR$DEJEB_ACTION, true);
    }

    //endregion
}
