// Stand-in for DataFixerUpper.
package com.mojang.serialization;

public interface MapCodec<A> {
    /**
     * Decodes a JsonObject only, unlike DataFixerUpper's DynamicOps-based MapCodec.
     */
    A decode(com.google.gson.JsonObject fields);

    static <A> MapCodec<A> unit(A value) { return fields -> value; }
}
