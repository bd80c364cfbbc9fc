// Stand-in for Minecraft's renderer: records what is drawn.
package net.minecraft.client.renderer;

import java.util.*;

public class SubmitNodeCollector {
    public final List<String> submitted = new ArrayList<>();
}
