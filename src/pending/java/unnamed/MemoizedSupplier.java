/*
 * Creates a CloseableExecutorService on the first get and returns that same cached object on every
 * later call. A non-null delegate means the value has not been made yet.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSourceBitmapLoader;

public final class MemoizedSupplier implements Supplier2 {

    public final Object lock = new Object();
    public volatile ValueFactory delegate;
    public Object cachedValue;

    public MemoizedSupplier(ValueFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // The volatile read skips the lock once delegate is null; the second read inside the lock
        // stops two threads from both creating a value.
        if (this.delegate != null) {
            Object lock = this.lock;
            synchronized (lock) {
                ValueFactory current = this.delegate;
                if (current != null) {
                    current.getClass();
                    CloseableExecutorService result = (CloseableExecutorService) (this.cachedValue = DataSourceBitmapLoader.b());
                    // Cleared only after cachedValue is written, so a thread that sees null
                    // through this volatile field also sees the stored value.
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.cachedValue;
    }

    @Override
    public final String toString() {
        Object delegate = this.delegate;
        StringBuilder sb = new StringBuilder();
        sb.append("Suppliers.memoize(");
        // Shows the delegate before the first get, and the cached value after it.
        sb.append(delegate == null ? "<supplier that returned " + this.cachedValue + ">" : delegate);
        sb.append(")");
        return sb.toString();
    }
}
