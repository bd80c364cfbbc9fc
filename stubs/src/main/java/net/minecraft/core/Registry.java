// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.Identifier;

/**
 * A mutable map, unlike Minecraft's registry interface.
 */
public class Registry<T> extends LinkedHashMap<Identifier, T> {
    public Optional<T> getOptional(Identifier id) { return Optional.ofNullable(get(id)); }
}
