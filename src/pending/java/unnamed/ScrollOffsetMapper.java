package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Invoker for mapping the current scroll value as an offset.
 * <p>
 * The current scroll value is rounded and used as the x-coordinate of the [IntOffset],
 * while the y-coordinate is always 0.
 */
public final class ScrollOffsetMapper implements Function1 {
    /**
     * Only i() is read from this, once per invoke.
     */
    public final androidx.compose.foundation.gestures.e gestureDetector;
    public final int mapperId;

    public ScrollOffsetMapper(androidx.compose.foundation.gestures.e gestureDetector, int mapperId) {
        this.mapperId = mapperId;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final Object invoke(Object o) {
        Density density = (Density) o;
        // Both branches are the same, so mapperId does not change the result.
        int result = switch (mapperId) {
            case 0 -> MathKt.roundToInt(gestureDetector.i());
            default -> MathKt.roundToInt(gestureDetector.i());
        };
        // x goes in the upper 32 bits and y in the lower, left at 0. Example: 12.6 rounds to 13,
        // giving 13L << 32.
        long packedValue = ((long) (result)) << 32;
        return new IntOffset(packedValue);
    }
}
