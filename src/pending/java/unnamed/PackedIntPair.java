/*
 * Packs two 32-bit ints into one long, with the high half in the upper 32 bits and the low half in
 * the lower 32. Static helpers build, add, subtract and print such values, and the class wraps one
 * packed long with value equality.
 */
package unnamed;

public final class PackedIntPair {

    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static long pack(int high, int low, int flags, long source) {
        long highBits;

        // Flag bit 1 takes the high half from source instead of high, and bit 2 takes the low half
        // from source instead of low; pack(5, 7, 0, 0) gives 0x0000000500000007.
        if ((flags & 1) != 0) {
            // Take the high 32 bits of the source value
            highBits = (source >> 32) & 0xFFFFFFFFL;
        } else {
            highBits = high & 0xFFFFFFFFL; // Use the provided high value
        }

        // Put the high bits in the upper half and the low 32 bits in the lower half
        return (highBits << 32) | ((flags & 2) != 0 ? (source & 0xFFFFFFFFL) : (low & 0xFFFFFFFFL));
    }

    public static final boolean equal(long first, long second) {
        return first == second;
    }

    /**
     * Each half is subtracted separately with 32-bit wraparound and no borrow between halves, so
     * (1, 0) minus (0, 1) gives (1, -1).
     */
    public static final long subtract(long first, long second) {
        int firstHigh = (int) (first >> 32);
        int secondHigh = (int) (second >> 32);

        long high = ((firstHigh - secondHigh) & 0xFFFFFFFFL) << 32;

        int firstLow = (int) (first & 0xFFFFFFFFL);
        int secondLow = (int) (second & 0xFFFFFFFFL);

        return high | (0 | ((firstLow - secondLow) & 0xFFFFFFFFL));
    }

    /**
     * The halves are added separately and a low-half overflow does not carry, so (0, -1) plus (0,
     * 1) gives (0, 0).
     */
    public static final long add(long first, long second) {
        int firstHigh = (int) (first >> 32);
        int secondHigh = (int) (second >> 32);

        long high = ((firstHigh + secondHigh) & 0xFFFFFFFFL) << 32;

        int firstLow = (int) (first & 0xFFFFFFFFL);
        int secondLow = (int) (second & 0xFFFFFFFFL);

        return high | (0 | ((firstLow + secondLow) & 0xFFFFFFFFL));
    }

    // Formats the pair as "(high, low)"
    public static String format(long packedValue) {
        StringBuilder sb = new StringBuilder();
        sb.append("(").append((int) (packedValue >> 32)).append(", ");
        return StringFormatting.appendIntChar(sb, (int) (packedValue & 0xFFFFFFFFL), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PackedIntPair && this.packed == ((PackedIntPair) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }
}
