/*
 * Keeps keyed AutoCloseable resources in a CloseableRegistry whose map is guarded by its lock, and
 * closes them when clear is called. Once clear has set the registry's closed flag, addCloseable no
 * longer stores anything and closes the incoming resource at once; onCleared is the hook run at
 * the end of each clear call.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Unit;

public abstract class CloseableHolder {
    public final CloseableRegistry registry = new CloseableRegistry();

    /**
     * Replacing a key closes the old value outside the lock, so a replaced resource is closed
     * rather than dropped.
     */
    public final void addCloseable(String key, AutoCloseable autoCloseable) {
        CloseableRegistry closeableRegistry = this.registry;
        if (closeableRegistry != null) {
            if (closeableRegistry.closed) {
                CloseableRegistry.closeQuietly(autoCloseable);
                return;
            }
            AutoCloseable autoCloseable2;
            synchronized (closeableRegistry.lock) {
                autoCloseable2 = (AutoCloseable) closeableRegistry.closeables.put(key, autoCloseable);
            }
            // the resource previously stored under this key is replaced and closed
            CloseableRegistry.closeQuietly(autoCloseable2);
        }
    }

    public final void clear() {
        CloseableRegistry closeableRegistry = this.registry;
        if (closeableRegistry != null && !closeableRegistry.closed) {
            closeableRegistry.closed = true;
            synchronized (closeableRegistry.lock) {
                Iterator it = closeableRegistry.closeables.values().iterator();
                while (it.hasNext()) {
                    CloseableRegistry.closeQuietly((AutoCloseable) it.next());
                }
                Iterator it2 = closeableRegistry.extraCloseables.iterator();
                while (it2.hasNext()) {
                    CloseableRegistry.closeQuietly((AutoCloseable) it2.next());
                }
                closeableRegistry.extraCloseables.clear();
                Unit unit = Unit.INSTANCE;
            }
        }
        // Runs on every call, including a repeated clear that finds the registry already closed.
        onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        CloseableRegistry closeableRegistry = this.registry;
        if (closeableRegistry != null) {
            AutoCloseable autoCloseable;
            synchronized (closeableRegistry.lock) {
                autoCloseable = (AutoCloseable) closeableRegistry.closeables.get(key);
            }
            return autoCloseable;
        }
        return null;
    }

    /**
     * Empty by default; subclasses override it to release their own state after the registry is
     * closed.
     */
    public void onCleared() {
    }
}
