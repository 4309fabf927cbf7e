/*
 * Adapts a TimeSource to the Cache interface: it reads the current millis from the source and
 * wraps its zone in a WrappedTimeZone.
 */
package unnamed;

import java.util.Objects;

public final class ClockAdapter implements Cache {
    public final TimeSource clock;

    public ClockAdapter(final TimeSource clock) {
        // A null clock fails here with NullPointerException instead of on first use.
        clock.getClass();
        this.clock = clock;
    }

    @Override
    public final long nowMillis() {
        return this.clock.getMillis();
    }

    @Override
    public final TimeZoneHandle zone() {
        // Throws NullPointerException if the clock reports no zone, and builds a new wrapper on
        // every call.
        return new WrappedTimeZone(Objects.requireNonNull(this.clock.getZone()));
    }
}
