/*
 * Pairs a three-argument function with a monotonic time mark taken when the instance is
 * constructed.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.time.TimeSource;

public final class MonotonicTimedFunction implements TimedInvoker {

    public final Function3 block;
    public final long startMark;

    public MonotonicTimedFunction(Function3 block) {
        this.block = block;
        this.startMark = TimeSource.Monotonic.INSTANCE.markNow_z9LOYto();
    }
}
