/*
 * Wraps a float dimension and gives it ordering, equality, hashing and a text form, with NaN
 * standing for the unspecified value.
 */
package unnamed;

public final class DpValue implements Comparable {
    public final float value;

    public DpValue(float f) {
        this.value = f;
    }

    // NaN on either side compares as equal.
    public static int compare(float f, float f2) {
        // Example: compare(1f, 2f) gives -1, while compare(NaN, 2f) gives 0, so NaN orders neither
        // before nor after anything.
        if (!Float.isNaN(f) && !Float.isNaN(f2)) {
            return Float.compare(f, f2);
        }
        return 0;
    }

    public static final boolean isEqual(float f, float f2) {
        // Float.compare makes NaN equal to NaN but 0.0f unequal to -0.0f, unlike ==, and
        // Float.hashCode agrees with it.
        return Float.compare(f, f2) == 0;
    }

    public static String dpToString(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        // Example: 16.0f prints as 16.0.dp.
        return f + ".dp";
    }

    @Override
    public final int compareTo(Object obj) {
        return compare(this.value, ((DpValue) obj).value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DpValue)) {
            return false;
        }
        return isEqual(this.value, ((DpValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return dpToString(this.value);
    }
}
