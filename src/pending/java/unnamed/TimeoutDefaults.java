/*
 * Supplies a ten-second default timeout, computed once when the class loads and copied into each
 * instance's timeout field.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TimeoutDefaults {
    // Kotlin Duration in its raw long form
    public static final long DEFAULT_TIMEOUT;
    public final long timeout = TimeoutDefaults.DEFAULT_TIMEOUT;

    static {
        Duration.Companion companion = Duration.Companion;
        DEFAULT_TIMEOUT = DurationKt.toDuration(10, DurationUnit.SECONDS);
    }

    public TimeoutDefaults(TelemetrySdk sdk) {}
}
