/*
 * Exposes the Kotlin system clock singleton as one shared static constant.
 */
package unnamed;

import kotlin.time.Clock;

public abstract class ClockHolder {
    public static final Clock.System SYSTEM_CLOCK;

    static {
        SYSTEM_CLOCK = Clock.System.INSTANCE;
    }
}
