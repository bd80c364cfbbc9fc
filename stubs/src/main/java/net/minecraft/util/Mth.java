// Stand-in for Minecraft.
package net.minecraft.util;

public class Mth {
    public static int hsvToRgb(float hue, float saturation, float value) { return java.awt.Color.HSBtoRGB(hue, saturation, value) & 0xFFFFFF; }
}
