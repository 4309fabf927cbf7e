/*
 * Records one monotonic time mark when the class loads and keeps it in startMark as a
 * TimeSupplier.
 */
package unnamed;

import kotlin.time.TimeSource;

public abstract class StartTimeHolder {
    public static final TimeSupplier startMark;

    static {
        long markNow = TimeSource.Monotonic.INSTANCE.markNow_z9LOYto();
        startMark = new TimeSupplier(markNow, 1);
    }
}
