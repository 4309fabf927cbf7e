/*
 * Wraps a long that packs a text size's unit type together with its float value. getType maps the
 * type bits through unitTypes, and describe uses the result to print Unspecified, sp, em or
 * Invalid.
 */
package unnamed;

public final class TextUnit {
    public final long packedValue;
    public static final PackedTextUnit[] unitTypes = {new PackedTextUnit(0L), new PackedTextUnit(4294967296L), new PackedTextUnit(8589934592L)};
    public static final long Unspecified = Units.packColorBits(0L, Float.NaN);

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean rawEquals(long first, long second) {
        return first == second;
    }

    // the unit type sits in bits 32..39, the float value in the low 32 bits
    public static final long getType(long packed) {
        // For example, 4294967296L combined with Float.floatToRawIntBits(16f) masks and shifts to
        // index 1, giving type 4294967296L, so describe prints 16.0.sp. An index of 3 or more
        // throws ArrayIndexOutOfBoundsException.
        return unitTypes[(int) ((packed & 1095216660480L) >>> 32)].packedValue;
    }

    public static final float unpackFloat(long packed) {
        // Only the low 32 bits are kept, so the type bits above them do not affect the float.
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static String describe(long packed) {
        long type = getType(packed);
        return PackedTextUnit.rawEquals(type, 0L) ? "Unspecified" : PackedTextUnit.rawEquals(type, 4294967296L) ? unpackFloat(packed) + ".sp" : PackedTextUnit.rawEquals(type, 8589934592L) ? unpackFloat(packed) + ".em" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextUnit) && this.packedValue == ((TextUnit) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
