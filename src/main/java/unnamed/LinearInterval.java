/*
 * Describes a linear interval as a Kotlin Duration held in its packed long form. equals, hashCode
 * and toString all go through DurationImpls on that long, so two instances with the same duration
 * are equal and hash alike.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class LinearInterval {
    public final long interval;

    public LinearInterval(long interval) {
        this.interval = interval;
    }

    /**
     * The interval of a Kotlin caller's Duration, given in whole nanoseconds (Kotlin cannot pass
     * the packed Duration to this long).
     */
    public static LinearInterval ofNanos(long nanos) {
        // The nanosecond count is packed through DurationKt.toDuration before it is stored.
        return new LinearInterval(DurationKt.toDuration(nanos, DurationUnit.NANOSECONDS));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearInterval)) {
            return false;
        } else {
            LinearInterval that = (LinearInterval) other;

            return DurationImpls.equals_impl0(this.interval, that.interval);
        }
    }

    @Override
    public final int hashCode() {
        return DurationImpls.hashCode_impl(this.interval);
    }

    @Override
    public final String toString() {
        // Prints the duration through DurationImpls rather than as the raw packed long.
        return "Linear(interval=" + DurationImpls.toString_impl(interval) + ")";
    }
}
