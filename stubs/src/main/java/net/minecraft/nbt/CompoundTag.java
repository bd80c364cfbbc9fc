// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Holds only int values, where Minecraft's tag holds any tag type.
     */
    private final Map<String, Integer> ints = new HashMap<>();

    public void putInt(String key, int value) { ints.put(key, value); }
    public Optional<Integer> getInt(String key) { return Optional.ofNullable(ints.get(key)); }
    public String toString() { return ints.toString(); }
    public CompoundTag copy() { CompoundTag copy = new CompoundTag(); copy.ints.putAll(ints); return copy; }
}
