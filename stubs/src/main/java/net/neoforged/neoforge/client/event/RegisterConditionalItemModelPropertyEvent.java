// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import com.mojang.serialization.MapCodec;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;

public class RegisterConditionalItemModelPropertyEvent extends Event {
    public void register(Identifier id, MapCodec<? extends ConditionalItemModelProperty> codec) { ItemModelResolver.CONDITIONS.put(id, codec); }
}
