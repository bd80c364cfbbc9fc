// Stand-in for AE2: one menu a side; client actions reach the server's menu encoded.
package appeng.menu;

import appeng.api.implementations.menuobjects.ItemMenuHost;
import appeng.menu.guisync.ClientActionKey;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public class AEBaseMenu extends net.minecraft.world.inventory.AbstractContainerMenu {
    protected final ItemMenuHost<?> itemMenuHost;
    private final Object target;
    private final AEBaseMenu server;
    private final Map<String, StreamCodec<? super RegistryFriendlyByteBuf, ?>> codecs = new HashMap<>();
    private final Map<String, Consumer<RegistryFriendlyByteBuf>> handlers = new HashMap<>();

    public AEBaseMenu(Object host, AEBaseMenu server) { this.target = host; this.server = server; this.itemMenuHost = host instanceof ItemMenuHost<?> h ? h : null; }
    public Object getTarget() { return target; }

    protected <T> void registerClientAction(ClientActionKey<T> action, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, Consumer<T> handler) {
        codecs.put(action.name(), codec);
        handlers.put(action.name(), buf -> handler.accept(codec.decode(buf)));
    }

    @SuppressWarnings("unchecked")
    protected <T> void sendClientAction(ClientActionKey<T> action, T data) {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        ((StreamCodec<? super RegistryFriendlyByteBuf, T>) codecs.get(action.name())).encode(buf, data);
        buf.bytes.flip();
        // The server menu's handler runs at once, inside this call, where AE2 sends a network
        // packet.
        server.handlers.get(action.name()).accept(buf);
    }
}
