// Stand-in for Minecraft.
package net.minecraft.util;

public class ARGB {
    public static int color(int alpha, int red, int green, int blue) { return (alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | blue & 255; }
}
