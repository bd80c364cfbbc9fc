// Stand-in for Minecraft.
package net.minecraft.world.item.component;

public record DyedItemColor(int rgb) {
    /**
     * Hex form; Minecraft's record prints its field.
     */
    public String toString() { return String.format("#%06X", rgb); }
}
