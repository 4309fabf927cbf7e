/*
 * Builds a 22-character Base64 id from a random UUID, forcing the high four bits of the first byte
 * to the pattern 0111.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortIdGenerator {
    public static final byte UUID_VERSION_BITS = Byte.parseByte("01110000", 2);
    public static final byte UUID_VERSION_MASK = Byte.parseByte("00001111", 2);

    public static String newShortId() {
        UUID randomUUID = UUID.randomUUID();
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        byte[] array = wrap.array();
        // Byte 16 keeps the original first byte. 22 characters carry 132 bits, so its high four
        // bits survive and its low four are cut off.
        array[16] = array[0];
        byte b = (byte) ((array[16] & UUID_VERSION_MASK) | UUID_VERSION_BITS);
        array[0] = b;
        return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
