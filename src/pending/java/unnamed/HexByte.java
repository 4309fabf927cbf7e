/*
 * Caches one wrapper per byte value, pairing the byte with its two-character hex text. All 256
 * instances are built at class load, and fromByte returns the shared one, so equal bytes always
 * yield the same object.
 */
package unnamed;

public final class HexByte {
    public static final HexByte ONE;
    public static final HexByte ZERO;
    public static final HexByte[] cache;
    public final String hex;
    public final byte value;

    static {
        HexByte[] all = new HexByte[256];
        for (int i = 0; i < 256; i++) {
            all[i] = new HexByte((byte) i);
        }
        cache = all;
        ZERO = fromByte((byte) 0);
        ONE = fromByte((byte) 1);
    }

    public HexByte(byte value) {
        char[] chars = new char[2];
        HexCodec.appendHexByte(value, chars, 0);
        this.hex = new String(chars);
        this.value = value;
    }

    public static HexByte fromByte(byte value) {
        // Masking with 0xff maps signed bytes onto indexes 0 to 255. For example, (byte) -1
        // becomes index 255.
        return cache[value & 0xff];
    }

    @Override
    public final String toString() {
        return hex;
    }

}
