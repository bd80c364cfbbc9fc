package dev.brarolio.wtcolor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.resources.Identifier;
import top.theillusivec4.curios.api.client.ICurioRenderer;
import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void registersTheJebPropertyTheTooltipAndTheInstalledTerminalsCurioRenderers() {
        Game.stack("ae2:wireless_terminal");
        assertTrue(ItemModelResolver.CONDITIONS.get(Identifier.parse("wireless_terminal_color:jeb")).decode(null) instanceof JebProperty);
        assertEquals("[ae2:wireless_terminal, ae2:wireless_crafting_terminal]", ICurioRenderer.RENDERERS.keySet().toString());
        assertEquals(List.of("jeb", "jeb_ ready: all sixteen dyes used"), Game.allDyes("jeb").getTooltipLines().stream().map(Object::toString).toList());
    }
}
