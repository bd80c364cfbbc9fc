// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

public class ItemStackRenderState {
    public String model;

    /**
     * Records only the model; pose, light and overlay are ignored.
     */
    public void submit(com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.SubmitNodeCollector collector, int packedLight, int packedOverlay, int outlineColor) { collector.submitted.add(model); }
}
