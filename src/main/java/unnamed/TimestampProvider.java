/*
 * Reads the current instant from the Kotlin system clock and returns it formatted by
 * InstantFormatter.
 */
package unnamed;

import kotlin.time.Clock;

public abstract class TimestampProvider {
    public static final String currentTimestamp() {
        return InstantFormatter.format(Clock.System.INSTANCE.now());
    }
}
