// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

public class RegisterConditionalItemModelPropertyEvent extends net.neoforged.bus.api.Event {
    public void register(net.minecraft.resources.Identifier id,
            com.mojang.serialization.MapCodec<? extends net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty> codec) {
        net.minecraft.client.renderer.item.ItemModelResolver.CONDITIONS.put(id, codec);
    }
}
