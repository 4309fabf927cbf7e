/*
 * Accepts a cached file when its timestamp is at or before the cutoff given at construction. An
 * equal timestamp passes.
 */
package unnamed;

import java.util.function.Predicate;

public final class TimestampNotAfterPredicate implements Predicate {
    public final long timestamp;

    public TimestampNotAfterPredicate(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean test(Object cache) {
        return ((CachedFile) cache).timestamp <= this.timestamp;
    }
}
