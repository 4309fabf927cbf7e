/*
 * Represents a 2D size as one long and provides static helpers that read, scale, compare, test and
 * format the packed value. The wrapper class's equality and hash follow the raw bits.
 */
package unnamed;

// Width is packed in the high 32 bits and height in the low 32 bits, both as float bits.
public final class PackedSize2 {
    public final long packedValue;

    public PackedSize2(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static final float getHeight(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static final float getMinDimension(long packed) {
        // Masking with 0x7fffffff clears each sign bit, so the minimum is taken over absolute
        // values: width -3 and height 2 give 2.
        return Math.min(Float.intBitsToFloat((int) (packed >> 32 & 0x7fffffffL)),
                Float.intBitsToFloat((int) (packed & 0x7fffffffL)));
    }

    public static final float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    // 9205357640488583168L is the packed value of an unspecified size (both halves NaN).
    public static final boolean isEmpty(long packed) {
        // The non-short-circuit | evaluates every test. NaN <= 0 is false, so the unspecified
        // value needs its own equality test.
        return packed == 9205357640488583168L | Float.intBitsToFloat((int) (packed >> 32)) <= 0.0F
                | Float.intBitsToFloat((int) (packed & 0xffffffffL)) <= 0.0F;
    }

    public static final long times(long packed, float scale) {
        float width = Float.intBitsToFloat((int) (packed >> 32)) * scale;
        float height = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * scale;
        // The height bits are masked to 32 bits so that a negative height's sign extension does
        // not overwrite the width half. Width 2, height 3 and scale 1.5 pack width 3 and height
        // 4.5.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    public static String format(long packed) {
        if (packed != 9205357640488583168L) {
            return "Size(" + FloatFormats.format(Float.intBitsToFloat((int) (packed >> 32))) + ", "
                    + FloatFormats.format(Float.intBitsToFloat((int) (packed & 0xffffffffL))) + ")";
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedSize2) {
            long otherValue = ((PackedSize2) other).packedValue;
            // Equality compares raw bits, so two sizes whose widths are 0.0 and -0.0 are unequal.
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return format(packedValue);
    }
}
