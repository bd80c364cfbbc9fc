// Stand-in for Minecraft: resolves a stack's item model definition, assets/<ns>/items/<path>.json, to the model it selects.
package net.minecraft.client.renderer.item;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.neoforged.fml.ModList;

public class ItemModelResolver {
    public static final Map<Identifier, MapCodec<? extends ConditionalItemModelProperty>> CONDITIONS = new HashMap<>();

    public void updateForTopItem(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context, ClientLevel level, LivingEntity entity, int seed) {
        JsonObject model = ModList.json(ModList.get().find("assets/" + stack.getItem().id.namespace() + "/items/" + stack.getItem().id.path() + "\\.json").get(0)).getAsJsonObject("model");
        while (model.get("type").getAsString().equals("minecraft:condition")) {
            boolean on = CONDITIONS.get(Identifier.parse(model.get("property").getAsString())).decode(model).get(stack, level, entity, seed, context);
            model = model.getAsJsonObject(on ? "on_true" : "on_false");
        }
        state.model = model.get("model").getAsString();
    }
}
