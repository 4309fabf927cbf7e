/*
 * Unboxes each input as a Long; null or non-Long input throws.
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class LongUnboxer implements ToLongFunction {
    @Override
    public final long applyAsLong(Object v) {
        return (Long) v;
    }
}
