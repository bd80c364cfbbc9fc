// Stand-in for Minecraft.
package net.minecraft.network.codec;

import static java.nio.charset.StandardCharsets.UTF_8;

import net.minecraft.network.RegistryFriendlyByteBuf;

public class ByteBufCodecs {
    /**
     * Prefixes a four-byte length, where Minecraft writes a VarInt.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, String> STRING_UTF8 = StreamCodec.of((buf, s) -> buf.bytes.putInt(s.getBytes(UTF_8).length).put(s.getBytes(UTF_8)), buf -> {
        byte[] utf8 = new byte[buf.bytes.getInt()];
        buf.bytes.get(utf8);
        return new String(utf8, UTF_8);
    });
    public static final StreamCodec<RegistryFriendlyByteBuf, Boolean> BOOL = StreamCodec.of((buf, b) -> buf.bytes.put((byte) (b ? 1 : 0)), buf -> buf.bytes.get() != 0);
}
