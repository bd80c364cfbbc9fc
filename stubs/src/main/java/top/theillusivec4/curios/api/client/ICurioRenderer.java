// Stand-in for Curios, with its worn-item layer.
package top.theillusivec4.curios.api.client;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.item.*;

public interface ICurioRenderer {
    Map<Item, Supplier<ICurioRenderer>> RENDERERS = new LinkedHashMap<>();

    static void register(Item item, Supplier<ICurioRenderer> renderer) { RENDERERS.put(item, renderer); }

    <S extends LivingEntityRenderState, M extends net.minecraft.client.model.EntityModel<? super S>> void render(ItemStack stack, top.theillusivec4.curios.api.SlotContext slotContext,
            PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int packedLight, S renderState, RenderLayerParent<S, M> renderLayerParent,
            EntityRendererProvider.Context context, float yRotation, float xRotation);

    static void renderWorn(List<ItemStack> worn, PoseStack poseStack, SubmitNodeCollector collector, LivingEntityRenderState state) {
        // Renderers get a null slot context, parent and model context, zero rotations and one
        // fixed light value; Curios supplies the wearer's own.
        for (ItemStack stack : worn)
            if (RENDERERS.containsKey(stack.getItem())) RENDERERS.get(stack.getItem()).get().render(stack, null, poseStack, collector, 15728880, state, null, null, 0, 0);
    }
}
