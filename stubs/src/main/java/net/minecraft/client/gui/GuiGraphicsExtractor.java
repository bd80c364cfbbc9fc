// Stand-in for Minecraft's renderer: records the colour of each blit and the strings drawn.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphicsExtractor {
    public final List<Integer> blits = new ArrayList<>();
    public final List<String> strings = new ArrayList<>();
}
