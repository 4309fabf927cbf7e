/*
 * Key made of an object array, a timestamp and int flags. Two keys are equal when timestamp and
 * flags match and the arrays hold equal elements in the same order.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayKey {
    public final Object[] values;
    public final int flags;
    public final long timestamp;

    public ArrayKey(Object[] values, long timestamp, int flags) {
        this.values = values;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ArrayKey)) {
            return false;
        }
        ArrayKey key = (ArrayKey) o;
        return key.timestamp == timestamp && key.flags == flags && Arrays.equals(key.values, values);
    }

    @Override
    public final int hashCode() {
        Object[] values = this.values;
        // A null array contributes 0, consistent with Arrays.equals treating two null arrays as
        // equal.
        return Integer.hashCode(this.flags) + TextHelpers.hashCombineLong(((values != null ? Arrays.hashCode(values) : 0) * 31), timestamp, 31);
    }
}
