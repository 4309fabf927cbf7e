/*
 * BiFunction whose behaviour depends on kind. Kinds 0 and 1 take a TokenBucket and an Interval.
 * Under the bucket's lock, they merge the bucket's current interval with the given one, copy the
 * pending data into a ThrottleRecord or CountRecord, and reset the bucket. Any other kind
 * concatenates two lists into a new ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

public final class CombinerFunction implements BiFunction {
    /**
     * Selects the branch: 0 builds a ThrottleRecord, 1 builds a CountRecord, and any other value
     * joins two lists.
     */
    public final int kind;

    public CombinerFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (kind) {
            case 0: {
                TokenBucket bucket = (TokenBucket) first;
                Interval interval = (Interval) second;
                Object result = null;
                // The bucket's fields are read and the bucket is reset inside one synchronized
                // block, so other code locking the same bucket cannot see a half-taken snapshot.
                synchronized (bucket) {
                    Interval current = bucket.currentInterval;
                    // With no current interval the bucket is left untouched and the function
                    // returns null, so callers must handle a null result.
                    if (current != null) {
                        Interval merged = TokenBucket.merge(current, interval);
                        long amount = bucket.amount;
                        HexCredentials credentials = bucket.credentials;
                        double factor = bucket.factor;
                        result = new ThrottleRecord(merged, amount, credentials, factor);
                        // The reset comes after all fields are copied into the record; moving it
                        // earlier would capture the cleared values.
                        bucket.reset();
                    }
                }
                return result;
            }
            case 1: {
                TokenBucket bucket = (TokenBucket) first;
                Interval interval = (Interval) second;
                Object result = null;
                synchronized (bucket) {
                    Interval current = bucket.currentInterval;
                    if (current != null) {
                        Interval merged = TokenBucket.merge(current, interval);
                        long amount = bucket.amount;
                        HexCredentials credentials = bucket.credentials;
                        // Unlike kind 0, which copies factor, this branch copies count into the
                        // record.
                        long count = bucket.count;
                        result = new CountRecord(merged, amount, credentials, count);
                        bucket.reset();
                    }
                }
                return result;
            }
            default: {
                List left = (List) first;
                List right = (List) second;
                // The result is a new list holding left's elements followed by right's; for
                // example, [a, b] and [c] give [a, b, c], and neither input changes.
                ArrayList combined = new ArrayList(left);
                combined.addAll(right);
                return combined;
            }
        }
    }
}
