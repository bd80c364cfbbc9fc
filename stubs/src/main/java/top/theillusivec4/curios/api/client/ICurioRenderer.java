// Stand-in for Curios.
package top.theillusivec4.curios.api.client;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurioRenderer {
    Map<Item, Supplier<ICurioRenderer>> RENDERERS = new LinkedHashMap<>();

    static void register(Item item, Supplier<ICurioRenderer> renderer) { RENDERERS.put(item, renderer); }

    <S extends LivingEntityRenderState, M extends EntityModel<? super S>> void render(ItemStack stack, SlotContext slotContext, PoseStack poseStack,
            SubmitNodeCollector submitNodeCollector, int packedLight, S renderState, RenderLayerParent<S, M> renderLayerParent,
            EntityRendererProvider.Context context, float yRotation, float xRotation);
}
