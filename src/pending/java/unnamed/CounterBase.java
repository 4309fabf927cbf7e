/*
 * Adds a volatile long v to ConcurrentRingQueue, changed atomically through the shared
 * valueUpdater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class CounterBase extends ConcurrentRingQueue {
   public static final AtomicLongFieldUpdater valueUpdater = AtomicLongFieldUpdater.newUpdater(CounterBase.class, "v");
   public volatile long v;
}
