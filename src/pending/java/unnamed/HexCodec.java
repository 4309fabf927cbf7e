/*
 * Converts between bytes and lowercase hex text using tables built once at class load. HEX_PAIRS
 * holds the high digit of each byte value in its first 256 slots and the low digit in the next
 * 256. HEX_VALUES maps the ASCII digits and the letters a to f to 0 through 15, and maps every
 * other char below 128 to -1.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexCodec {
    public static final boolean[] HEX_DIGIT_MASK;
    public static final byte[] HEX_VALUES;
    public static final char[] HEX_PAIRS;

    static {
        char[] chars = new char[512];
        for (int idx = 0; idx < 256; idx++) {
            chars[idx] = "0123456789abcdef".charAt(idx >>> 4);
            chars[idx | 256] = "0123456789abcdef".charAt(idx & 15);
        }
        HEX_PAIRS = chars;

        byte[] bytes = new byte[128];
        Arrays.fill(bytes, (byte) -1);
        for (int idx = 0; idx < 16; idx++) {
            bytes["0123456789abcdef".charAt(idx)] = (byte) idx;
        }
        HEX_VALUES = bytes;

        // The mask covers every char value and is true only for 0-9 and lowercase a-f.
        boolean[] mask = new boolean[65536];
        for (int idx = 48; idx < 103; idx++) {
            mask[idx] = (48 <= idx && idx < 58) || (97 <= idx && idx < 103);
        }
        HEX_DIGIT_MASK = mask;
    }

    public static final void appendHexByte(byte b, char[] dest, int off) {
        // Masking with 0xFF turns a negative byte into 0-255, so -1 becomes 255 and writes "ff".
        int unsigned = b & 0xFF;
        dest[off] = HEX_PAIRS[unsigned];
        dest[off + 1] = HEX_PAIRS[unsigned | 256];
    }

    public static final void hexToBytes(CharSequence charSequence, int stringIndex, byte[] dest) {
        // The length argument counts characters and is expected to be even; dest receives one byte
        // per pair, so "1f" fills dest[0] with 31. Uppercase letters map to -1 and are reported as
        // invalid.
        for (int idx = 0; idx < stringIndex; idx += 2) {
            char hi = charSequence.charAt(idx);
            char lo = charSequence.charAt(idx + 1);
            byte value;
            if (hi >= 128) {
                ErrorReporter2.reportInvalid(hi, "invalid character ");
                // An invalid pair stores 0 if the report call returns.
                value = 0;
            } else if (HexCodec.HEX_VALUES[hi] != -1) {
                if (lo >= 128 || HexCodec.HEX_VALUES[lo] == -1) {
                    ErrorReporter2.reportInvalid(lo, "invalid character ");
                    value = 0;
                } else {
                    value = (byte) (HexCodec.HEX_VALUES[hi] << 4 | HexCodec.HEX_VALUES[lo]);
                }
            } else {
                ErrorReporter2.reportInvalid(hi, "invalid character ");
                value = 0;
            }
            dest[idx / 2] = value;
        }
    }

    public static final void appendHexLong(long l, char[] dest, int off) {
        // Bytes are written most significant first and fill 16 chars, so 255 gives
        // "00000000000000ff".
        appendHexByte((byte) (l >> 56 & 255), dest, off);
        appendHexByte((byte) (l >> 48 & 255), dest, off + 2);
        appendHexByte((byte) (l >> 40 & 255), dest, off + 4);
        appendHexByte((byte) (l >> 32 & 255), dest, off + 6);
        appendHexByte((byte) (l >> 24 & 255), dest, off + 8);
        appendHexByte((byte) (l >> 16 & 255), dest, off + 10);
        appendHexByte((byte) (l >> 8 & 255), dest, off + 12);
        appendHexByte((byte) (l & 255), dest, off + 14);
    }
}
