/*
 * Encodes strings as UTF-8 into a ProtoBufferWriter and counts the matching byte length; a null
 * string writes nothing and counts as zero. Both methods first run a fast loop over the leading
 * ASCII characters, then handle the remaining chars one by one. write never reads its int
 * parameter.
 */
package unnamed;

public final class Utf8Writer implements StringEncoder {
    // Writes the string as UTF-8; an unpaired surrogate is written as '?'.
    @Override // unnamed.StringEncoder
    public final void write(ProtoBufferWriter protoBufferWriter, String str, int i) {
        char cCharAt;
        if (str == null) {
            return;
        }
        int length = str.length();
        int i2 = 0;
        // Each leading ASCII char becomes exactly one byte. If the whole string is ASCII, the
        // method returns right after this loop.
        while (i2 < length && (cCharAt = str.charAt(i2)) < 128) {
            protoBufferWriter.writeByte((byte) cCharAt);
            i2++;
        }
        if (i2 == length) {
            return;
        }
        while (i2 < length) {
            char cCharAt2 = str.charAt(i2);
            if (cCharAt2 < 128) {
                protoBufferWriter.writeByte((byte) cCharAt2);
            } else if (cCharAt2 < 2048) {
                // Two-byte form: only the low eight bits of 960 survive the byte cast, giving the
                // 110 prefix, and '?' (63) masks the low six bits. For example, é (233) becomes
                // 233 >>> 6 | 960 → 0xC3, then 41 | 128 = 0xA9.
                protoBufferWriter.writeByte((byte) ((cCharAt2 >>> 6) | 960));
                protoBufferWriter.writeByte((byte) ((cCharAt2 & '?') | 128));
            } else if (Character.isSurrogate(cCharAt2)) {
                int iCodePointAt = Character.codePointAt(str, i2);
                // codePointAt returns the char itself for an unpaired surrogate. A valid pair
                // yields a code point above 0xFFFF, which is written as four bytes, and the extra
                // increment skips the low surrogate.
                if (iCodePointAt != cCharAt2) {
                    protoBufferWriter.writeByte((byte) ((iCodePointAt >>> 18) | 240));
                    protoBufferWriter.writeByte((byte) (((iCodePointAt >>> 12) & 63) | 128));
                    protoBufferWriter.writeByte((byte) (((iCodePointAt >>> 6) & 63) | 128));
                    protoBufferWriter.writeByte((byte) ((iCodePointAt & 63) | 128));
                    i2++;
                } else {
                    protoBufferWriter.writeByte((byte) 63);
                }
            } else {
                // Three-byte form: '\f' is a shift of 12, and the low byte of 480 gives the 1110
                // prefix. For example, € (8364) becomes 0xE2, then 130 & 63 | 128 = 0x82, then 44
                // | 128 = 0xAC.
                protoBufferWriter.writeByte((byte) ((cCharAt2 >>> '\f') | 480));
                protoBufferWriter.writeByte((byte) (((cCharAt2 >>> 6) & 63) | 128));
                protoBufferWriter.writeByte((byte) ((cCharAt2 & '?') | 128));
            }
            i2++;
        }
    }

    // Counts the UTF-8 byte length of the string, matching what write produces.
    @Override // unnamed.StringEncoder
    public final int encodedLength(String str) {
        if (str == null) {
            return 0;
        }
        int length2 = str.length();
        int i = 0;
        while (i < length2 && str.charAt(i) < 128) {
            i++;
        }
        // The count starts at one byte per char, and each later step adds only the extra bytes
        // beyond that.
        int i2 = length2;
        while (i < length2) {
            char cCharAt = str.charAt(i);
            if (cCharAt < 2048) {
                // (127 - c) >>> 31 is 1 when c is above 127 and 0 otherwise, so a two-byte char
                // adds one extra byte.
                i2 += (127 - cCharAt) >>> 31;
                i++;
                continue;
            }
            // The first char at or above 2048 hands the rest of the string to this inner loop; the
            // outer loop then exits through the break below.
            int length3 = str.length();
            int extra = 0;
            while (i < length3) {
                char cCharAt2 = str.charAt(i);
                if (cCharAt2 < 2048) {
                    extra += (127 - cCharAt2) >>> 31;
                } else {
                    // A three-byte char adds 2 extra bytes. A valid surrogate pair also adds 2,
                    // and with the base count of 2 for its two chars it totals 4 bytes.
                    int next = extra + 2;
                    if (Character.isSurrogate(cCharAt2)) {
                        // An unpaired surrogate adds nothing extra, so it counts as the single
                        // byte that write emits as '?'.
                        if (Character.codePointAt(str, i) == cCharAt2) {
                            i++;
                            continue;
                        }
                        i++;
                    }
                    extra = next;
                }
                i++;
            }
            i2 += extra;
            break;
        }
        // Only int overflow can push the total below the char count. Adding 2^32 to the wrapped
        // value in the message shows the true byte length.
        if (i2 < str.length()) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (i2 + 4294967296L));
        }
        return i2;
    }
}
