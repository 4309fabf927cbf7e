/*
 * Holds a default timeout of ten seconds, kept as the long form of a Kotlin Duration.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class TimeoutDefaults {
    public static final int defaultIndex = 0;
    public static final long DEFAULT_TIMEOUT = DurationKt.toDuration(10, DurationUnit.SECONDS);

    static {
        Duration.Companion companion = Duration.Companion;
    }
}
