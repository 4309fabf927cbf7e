/*
 * Declares a volatile long x and a static AtomicLongFieldUpdater bound to it, so x can be updated
 * atomically per instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class AtomicCountNode extends CounterBase {
    public static final AtomicLongFieldUpdater countUpdater;
    // Accessed by name through countUpdater
    public volatile long x;

    static {
        countUpdater = AtomicLongFieldUpdater.newUpdater(AtomicCountNode.class, "x");
    }
}
