// Stand-in for Minecraft's renderer: records the blits with their colour and the strings drawn, to be read back.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphicsExtractor {
    public record Blit(String texture, int color) {}

    public final List<Blit> blits = new ArrayList<>();
    public final List<String> strings = new ArrayList<>();
}
