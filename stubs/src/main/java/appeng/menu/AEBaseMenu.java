// Stand-in for AE2: one menu per side for the same host; a client action goes encoded to the server side's menu.
package appeng.menu;

import appeng.api.implementations.menuobjects.ItemMenuHost;
import appeng.menu.guisync.ClientActionKey;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class AEBaseMenu extends AbstractContainerMenu {
    private record Action<T>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, Consumer<T> handler) {}

    protected final ItemMenuHost<?> itemMenuHost;
    private final Object target;
    private final AEBaseMenu server;
    private final Map<String, Action<?>> actions = new HashMap<>();

    // The server side's menu has no server.
    public AEBaseMenu(Object host, AEBaseMenu server) {
        this.target = host;
        this.server = server;
        this.itemMenuHost = host instanceof ItemMenuHost<?> itemHost ? itemHost : null;
    }

    public Object getTarget() { return target; }

    protected <T> void registerClientAction(ClientActionKey<T> action, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, Consumer<T> handler) {
        actions.put(action.name(), new Action<>(codec, handler));
    }

    @SuppressWarnings("unchecked")
    protected <T> void sendClientAction(ClientActionKey<T> action, T data) {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        ((Action<T>) actions.get(action.name())).codec().encode(buf, data);
        buf.bytes.flip();
        Action<T> received = (Action<T>) server.actions.get(action.name());
        received.handler().accept(received.codec().decode(buf));
    }
}
