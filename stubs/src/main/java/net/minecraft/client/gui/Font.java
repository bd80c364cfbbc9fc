// Stand-in for Minecraft: 6 px a character.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public final int lineHeight = 9;
    /**
     * Fixed 6 px per character; real Font sums glyph widths.
     */
    public int width(String text) { return text.length() * 6; }
    public int width(Component text) { return width(text.getString()); }
    public Component substrByWidth(Component text, int width) { return Component.literal(text.getString().substring(0, Math.min(text.getString().length(), width / 6))); }
}
