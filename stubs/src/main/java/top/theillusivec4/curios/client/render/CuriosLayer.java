// Stand-in for Curios: the player render layer draws each worn stack with the renderer registered for its item.
package top.theillusivec4.curios.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class CuriosLayer {
    public static void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, LivingEntityRenderState state, List<ItemStack> worn) {
        for (int i = 0; i < worn.size(); i++) {
            var renderer = ICurioRenderer.RENDERERS.get(worn.get(i).getItem());
            if (renderer != null) renderer.get().render(worn.get(i), new SlotContext("curio", null, i), poseStack, collector, packedLight, state, null, null, 0, 0);
        }
    }
}
