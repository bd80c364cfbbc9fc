package dev.brarolio.wtcolor;

import com.mojang.serialization.MapCodec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Conditional item model property that is true while the stack is in jeb
 * mode; a pure function of {@link Jeb#active}.
 */
public record JebProperty() implements ConditionalItemModelProperty {
    /**
     * Unit codec: the property has no fields, so every instance encodes and decodes the same way.
     */
    public static final MapCodec<JebProperty> MAP_CODEC = MapCodec.unit(new JebProperty());

    @Override
    public boolean get(ItemStack stack, ClientLevel level, LivingEntity entity, int seed,
                       ItemDisplayContext displayContext) {
        // Level, entity, seed and display context are ignored. Only the stack's data decides the
        // result.
        return Jeb.active(stack);
    }

    @Override
    public MapCodec<JebProperty> type() {
        return MAP_CODEC;
    }
}
