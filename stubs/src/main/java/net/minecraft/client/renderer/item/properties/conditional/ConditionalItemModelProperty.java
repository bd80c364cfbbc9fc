// Stand-in for Minecraft.
package net.minecraft.client.renderer.item.properties.conditional;

import net.minecraft.world.item.*;

public interface ConditionalItemModelProperty {
    boolean get(ItemStack stack, net.minecraft.client.multiplayer.ClientLevel level, net.minecraft.world.entity.LivingEntity entity, int seed, ItemDisplayContext displayContext);
    com.mojang.serialization.MapCodec<? extends ConditionalItemModelProperty> type();
}
