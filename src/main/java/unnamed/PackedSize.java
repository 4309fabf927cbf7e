/*
 * Wraps a long that packs two 32-bit ints, high half first, and prints them as "a x b". Equality
 * and hashing use the whole long.
 */
package unnamed;

public final class PackedSize {

    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PackedSize) {
            return packed == ((PackedSize) obj).packed;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(packed);
    }

    public final String toString() {
        return formatPacked(packed);
    }

    public static final boolean equalPacked(long size1, long size2) {
        return size1 == size2;
    }

    public static String formatPacked(long packed) {
        // Example: (10L << 32) | 20 prints "10 x 20". A low half with its top bit set prints as a
        // negative number, because the int cast keeps the sign.
        return (int) (packed >> 32) + " x " + (int) (packed & 0xFFFFFFFFL);

    }
}
