/*
 * ScheduledFuture with no delay: getDelay always returns 0, and compareTo always returns -1,
 * ordering this before any other.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledFuture extends FutureTaskBase implements ScheduledFuture {
    @Override
    public final int compareTo(Object other) {
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return 0L;
    }

    public ImmediateScheduledFuture(Object value, int kind) {
        super(value, kind);
    }
}
