// Stand-in for Minecraft's renderer: records blits and strings.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphicsExtractor {
    public record Blit(String texture, int color) {}

    public final List<Blit> blits = new ArrayList<>();
    public final List<String> strings = new ArrayList<>();
}
