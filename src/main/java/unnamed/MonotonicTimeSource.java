/*
 * Supplies Kotlin time-source readings as milliseconds elapsed since a given start time.
 */
package unnamed;

import kotlin.time.AbstractLongTimeSource;
import kotlin.time.DurationUnit;

/**
 * Time source reading wall-clock milliseconds elapsed since {@code startMillis}.
 */
public final class MonotonicTimeSource extends AbstractLongTimeSource {
    public final long startMillis;

    public MonotonicTimeSource(long startMillis) {
        super(DurationUnit.MILLISECONDS);
        this.startMillis = startMillis;
    }

    @Override
    public final long read() {
        // The difference is in milliseconds, which matches the unit passed to the superclass. A
        // start of 0 gives plain epoch milliseconds.
        return System.currentTimeMillis() - startMillis;
    }
}
