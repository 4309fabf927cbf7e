package unnamed;

import kotlin.time.Duration;

/**
 * The interval is a kotlin Duration packed into a long. Equality, hash and text go through
 * Duration helpers, so five seconds prints as "Linear(interval=5s)".
 */
public final class LinearInterval {
    public final long interval;

    public LinearInterval(long interval) {
        this.interval = interval;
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

            return Duration.equals_impl0(this.interval, that.interval);
        }
    }

    @Override
    public final int hashCode() {
        return Duration.hashCode_impl(this.interval);
    }

    @Override
    public final String toString() {
        return "Linear(interval=" + Duration.toString_impl(interval) + ")";
    }
}
