/*
 * Wraps a value so that equality and hashing follow the wrapped value. obtain takes an instance
 * from the shared pool under the pool's lock, or makes a new one when the pool is empty, and then
 * sets its value.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledWrapper {
    public static final ArrayDeque POOL;

    public Object value;

    public static PooledWrapper obtain(Object value) {
        ArrayDeque pool = PooledWrapper.POOL;
        PooledWrapper wrapper;
        synchronized (pool) {
            wrapper = (PooledWrapper) pool.poll();
        }
        // The lock covers only poll; creating and filling the wrapper happen outside it.
        if (wrapper == null) {
            wrapper = new PooledWrapper();
        }

        wrapper.value = value;
        return wrapper;
    }

    @Override
    public final boolean equals(Object other) {
        // Both wrappers need non-null values: a null value in this wrapper throws
        // NullPointerException.
        return other instanceof PooledWrapper && this.value.equals(((PooledWrapper) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    static {
        char[] chars = Chars.TABLE;
        POOL = new ArrayDeque(0);
    }
}
