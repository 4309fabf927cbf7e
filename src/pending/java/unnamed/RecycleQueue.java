/*
 * A size-bounded cache whose removed PooledWrapper values go back into the static
 * PooledWrapper.POOL for later reuse.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RecycleQueue extends SizeBoundedCache {
    public RecycleQueue(long maxSize) {
        super(maxSize);
    }

    // Hands the evicted wrapper back to the shared pool
    @Override
    public final void onEntryRemoved(Object obj, Object obj2) {
        PooledWrapper value = (PooledWrapper) obj;
        value.getClass();
        ArrayDeque pool = PooledWrapper.POOL;
        // POOL is a static ArrayDeque, which is not thread-safe, so the offer locks it.
        synchronized (pool) {
            pool.offer(value);
            return;
        }
    }
}
