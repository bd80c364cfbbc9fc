// Stand-in for Minecraft.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
    /**
     * Fixed 65536-byte buffer; Minecraft's grows as written.
     */
    public final java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(1 << 16);
}
