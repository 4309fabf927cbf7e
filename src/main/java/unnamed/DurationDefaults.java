/*
 * Shared duration constants: fixed timeouts of 2.5 and 3.5 seconds, plus a delay drawn once, at
 * class load, from 0 to 999 milliseconds.
 */
package unnamed;

import kotlin.random.Random;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class DurationDefaults {
    public static final long shortTimeout = DurationKt.toDuration(2.5, DurationUnit.SECONDS);
    public static final long longTimeout = DurationKt.toDuration(3.5, DurationUnit.SECONDS);
    public static final long randomDelay = DurationKt.toDuration(Random.Default.nextLong(1000), DurationUnit.MILLISECONDS);
}
