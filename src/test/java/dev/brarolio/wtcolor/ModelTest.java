package dev.brarolio.wtcolor;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.client.render.CuriosLayer;
import org.junit.jupiter.api.Test;

class ModelTest {
    static final String JEB = "wireless_terminal_color:item/jeb_terminal";

    static String model(ItemStack stack) {
        ItemStackRenderState state = new ItemStackRenderState();
        Minecraft.getInstance().getItemModelResolver().updateForTopItem(state, stack, ItemDisplayContext.FIXED, null, null, 0);
        return state.model;
    }

    @Test
    void selectsTheJebModelExactlyWhileJebModeIsOn() {
        assertEquals("ae2:item/wireless_terminal", model(Game.dye(Game.terminal("jeb_"), DyeColor.RED)));
        ItemStack terminal = Game.allDyes("jeb_");
        assertEquals(JEB, model(terminal));
        Jeb.toggle(terminal);
        assertEquals("ae2:item/wireless_terminal", model(terminal));
    }

    @Test
    void drawsAWornTerminalThroughItsCurioRendererWithTheModelItsStateSelects() {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        CuriosLayer.submit(new PoseStack(), collector, 0, new LivingEntityRenderState(),
                List.of(Game.allDyes("jeb_"), Game.stack("red_dye"), Game.stack("ae2:wireless_crafting_terminal")));
        assertEquals(List.of(JEB, "ae2:item/wireless_crafting_terminal"), collector.submitted);
    }
}
