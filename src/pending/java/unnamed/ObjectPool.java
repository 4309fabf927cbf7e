/*
 * Object pool that is filled at construction with 256 objects from the factory. Each object is
 * made by passing the pool itself to the factory. When counting is on, an AtomicLong counter
 * starting at zero is also created.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.ArrayDeque;

public final class ObjectPool {

    public final boolean counting;
    public final ActionInvoker5 factory;
    /**
     * Stays null when counting is false.
     */
    public AtomicLong counter;
    public final ArrayDeque pool;

    public ObjectPool(boolean counting, ActionInvoker5 factory) {
        this.counting = counting;
        this.factory = factory;
        if (counting) {
            this.counter = new AtomicLong(0L);
        }
        // The deque is assigned before the fill loop, so the factory already sees a non-null pool.
        this.pool = new ArrayDeque(256);
        for (int i = 0; i < 256; i++) {
            this.pool.addLast(this.factory.invoke(this));
        }
    }
}
