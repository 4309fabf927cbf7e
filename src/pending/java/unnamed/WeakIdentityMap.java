/*
 * Maps objects by identity to values while holding the keys only weakly, and serves as its own
 * ReferenceQueue. put wraps each key in an IdentityWeakReference registered with this queue. run,
 * executed on a thread, waits on the queue and removes each reference that is enqueued after its
 * referent is collected. get builds a temporary WeakReferenceKey carrying the object's identity
 * hash, looks it up, and then clears it.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class WeakIdentityMap extends ReferenceQueue<Object> implements Runnable, Iterable<Object> {
    public static final ThreadLocalFactory defaultFactory = new ThreadLocalFactory(9);
    public final ConcurrentHashMap<Object, Object> map;
    /**
     * When true, lookup keys come from defaultFactory instead of being allocated for each call.
     */
    public final boolean reuseKeys;

    static {
        new AtomicLong();
    }

    public WeakIdentityMap(boolean reuseKeys, ConcurrentHashMap<Object, Object> map) {
        this.map = map;
        this.reuseKeys = reuseKeys;
    }

    // Lookup keys are either shared through the factory or created fresh for each call.
    public WeakReferenceKey createKey(Object referent) {
        WeakReferenceKey key = this.reuseKeys ? (WeakReferenceKey) defaultFactory.get() : new WeakReferenceKey();
        key.referent = referent;
        // Uses the identity hash, not hashCode, so a lookup matches the same instance rather than
        // an equal object.
        key.hash = System.identityHashCode(referent);
        return key;
    }

    public Object get(Object key) {
        key.getClass();
        WeakReferenceKey refkey = createKey(key);
        try {
            Object object = this.map.get(refkey);
            if (object == null) {
                return null;
            }
            return object;
        } finally {
            releaseKey(refkey);
        }
    }

    public Object put(Object key, Object value) {
        // A null key throws NullPointerException.
        if (key == null) {
            throw null;
        }
        return this.map.put(new IdentityWeakReference(key, this), value);
    }

    public void releaseKey(Object key) {
        WeakReferenceKey weakReferenceKey = (WeakReferenceKey) key;
        weakReferenceKey.referent = null;
        weakReferenceKey.hash = 0;
    }

    @Override
    public Iterator<Object> iterator() {
        return new WeakValueIterator(this, this.map.entrySet().iterator());
    }

    // Drops entries whose keys have been collected until the thread is interrupted.
    @Override
    public void run() {
        while (!Thread.interrupted()) {
            try {
                // remove() blocks until a collected key's reference is enqueued, and that
                // reference is then used to drop its entry.
                this.map.remove(remove());
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
