// Stand-in for Minecraft: every character is 6 px wide.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public int width(String text) { return text.length() * 6; }
    public int width(Component text) { return width(text.getString()); }
    public Component substrByWidth(Component text, int width) { String s = text.getString(); return Component.literal(s.substring(0, Math.min(s.length(), width / 6))); }
}
