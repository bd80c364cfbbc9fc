package dev.brarolio.wtcolor;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/** Draws a terminal worn in a Curios slot on the wearer's body. */
public class TerminalCurioRenderer implements ICurioRenderer {

    private final ItemStackRenderState itemState = new ItemStackRenderState();

    /** Registers the renderer for every listed terminal that is installed. */
    static void registerAll() {
        WirelessTerminalColor.forEachTerminal(item -> ICurioRenderer.register(item, TerminalCurioRenderer::new));
    }

    @Override
    public <S extends LivingEntityRenderState, M extends EntityModel<? super S>> void render(ItemStack stack,
            SlotContext slotContext, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int packedLight,
            S renderState, RenderLayerParent<S, M> renderLayerParent, EntityRendererProvider.Context context,
            float yRotation, float xRotation) {
        // Resolved like any item stack, so a terminal in jeb mode is worn with its jeb model.
        Minecraft.getInstance().getItemModelResolver().updateForTopItem(itemState, stack, ItemDisplayContext.FIXED,
                null, null, 0);
        // Drawn at the body pose that the Curios layer hands over.
        itemState.submit(poseStack, submitNodeCollector, packedLight, OverlayTexture.NO_OVERLAY, 0);
    }
}
