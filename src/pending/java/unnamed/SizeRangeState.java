/*
 * Holds range state built from paired positions and sizes arrays. The smallest positive position
 * and the smallest size among entries at that position seed two mutable size states. The smallest
 * position of all seeds a SizeAnimatable. The onValueChange callback, the pending value, the array
 * references and the dragging flag are kept as fields.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;

public final class SizeRangeState {
    public final MutableSizeState maxSizeState;
    public final MutableSizeState minSizeState;
    public final Function2 onValueChange;
    public Object pendingValue;
    public int[] positions;
    public int[] sizes;
    public final SizeAnimatable sizeAnimatable;
    public boolean dragging;

    public SizeRangeState(int[] positions, int[] sizes, Function2 onValueChange) {
        this.onValueChange = onValueChange;
        this.positions = positions;
        this.minSizeState = androidx.compose.runtime.f.g(minPositiveValue(positions));
        this.sizes = sizes;
        this.maxSizeState = androidx.compose.runtime.f.g(minSizeAtMinPosition(positions, sizes));
        Integer num = ArraysKt.minOrNull(positions);
        // Starts at the smallest position, or 0 for an empty array; unlike minPositiveValue it
        // keeps non-positive values.
        this.sizeAnimatable = new SizeAnimatable(num == null ? 0 : num.intValue(), 90, 200);
    }

    // Smallest value, or 0 if any value is not positive or the array is empty
    public static int minPositiveValue(int[] values) {
        int i = Integer.MAX_VALUE;
        for (int value : values) {
            if (value <= 0) {
                return 0;
            }
            if (i > value) {
                i = value;
            }
        }
        return i == Integer.MAX_VALUE ? 0 : i;
    }

    /**
     * Loops to sizes.length, so positions must be at least as long. With positions {3,1,1} and
     * sizes {9,7,5} the minimum position is 1 and the result is 5. With no matching entry the
     * result is 0.
     */
    public static int minSizeAtMinPosition(int[] positions, int[] sizes) {
        int minPositiveValue = minPositiveValue(positions);
        int length = sizes.length;
        int i = Integer.MAX_VALUE;
        for (int index = 0; index < length; index++) {
            if (positions[index] == minPositiveValue) {
                i = Math.min(i, sizes[index]);
            }
        }
        return i == Integer.MAX_VALUE ? 0 : i;
    }
}
