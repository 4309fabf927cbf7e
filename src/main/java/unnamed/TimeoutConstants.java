/*
 * Exposes a sixty-second Kotlin Duration as DEFAULT_TIMEOUT, held in the long form that Duration
 * compiles to, alongside a shared INSTANCE.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TimeoutConstants {

    public static final TimeoutConstants INSTANCE = new TimeoutConstants();

    /** Sixty seconds. */
    public static final long DEFAULT_TIMEOUT;

    static {
        Duration.Companion companion = Duration.Companion;
        // Duration is an inline value class, so toDuration yields its packed long encoding rather
        // than an object.
        DEFAULT_TIMEOUT = DurationKt.toDuration(60, DurationUnit.SECONDS);
    }
}
