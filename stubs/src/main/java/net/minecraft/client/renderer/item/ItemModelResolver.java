// Stand-in for Minecraft: item model definitions from the mods' assets.
package net.minecraft.client.renderer.item;

import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import net.neoforged.fml.ModList;

public class ItemModelResolver {
    public static final Map<Identifier, com.mojang.serialization.MapCodec<? extends net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty>> CONDITIONS = new HashMap<>();

    public void updateForTopItem(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context, net.minecraft.client.multiplayer.ClientLevel level,
            net.minecraft.world.entity.LivingEntity entity, int seed) {
        Identifier id = stack.getItem().id;
        com.google.gson.JsonObject model = ModList.json(ModList.get().find("assets/" + id.namespace() + "/items/" + id.path() + "\\.json").get(0)).getAsJsonObject("model");
        // Only condition nodes are walked here, whereas Minecraft's resolver also handles select,
        // range_dispatch, composite and other model types.
        while (model.get("type").getAsString().equals("minecraft:condition")) {
            boolean on = CONDITIONS.get(Identifier.parse(model.get("property").getAsString())).decode(model).get(stack, level, entity, seed, context);
            model = model.getAsJsonObject(on ? "on_true" : "on_false");
        }
        state.model = model.get("model").getAsString();
    }
}
