/*
 * Static helpers work on a range packed into a long, so a range can be handled without an object,
 * and TextRangeValue wraps one such long with value equality.
 */
package unnamed;

// A range packed into one long: start in the high 32 bits, end in the low 32 bits.
final class TextRangeValue {
    public static final int ZeroIndex;
    public static final long Zero;
    public final long packedValue;

    static {
        ZeroIndex = 0;
        Zero = AppUiUtils.packRange(0, 0);
    }

    public TextRangeValue(long j) {
        this.packedValue = j;
    }

    public static boolean equalsImpl(long j, Object obj) {
        // A TextRangeValue is equal only to another TextRangeValue with the same packed long,
        // which matches hashCode below.
        return (obj instanceof TextRangeValue) && j == ((TextRangeValue) obj).packedValue;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final boolean isCollapsed(long j) {
        // Start and end are compared as signed ints; for example, start 3 and end 3 is collapsed.
        return (int) (j >> 32) == (int) (j & 4294967295L);
    }

    /**
     * For example, start 5 and end 2 give max 5, min 2 and length 3, and isReversed is true for
     * that range.
     */
    public static final int getLength(long j) {
        return getMax(j) - getMin(j);
    }

    public static final int getMax(long j) {
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int getMin(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final boolean isReversed(long j) {
        return (int) (j >> 32) > (int) (j & 4294967295L);
    }

    public static String toStringImpl(long j) {
        StringBuilder sb = new StringBuilder("TextRange(");
        sb.append((int) (j >> 32));
        sb.append(", ");
        return StringBuilders2.appendIntChar(sb, (int) (j & 4294967295L), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}
