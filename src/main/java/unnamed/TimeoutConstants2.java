/*
 * Holds a single default delay of 400 milliseconds as a Kotlin Duration, stored in its packed long
 * form.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class TimeoutConstants2 {
    public static final long DEFAULT_DELAY;

    static {
        Duration.Companion companion = Duration.Companion;
        DEFAULT_DELAY = DurationKt.toDuration(400, DurationUnit.MILLISECONDS);
    }
}
