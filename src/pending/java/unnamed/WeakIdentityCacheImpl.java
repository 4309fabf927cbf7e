/*
 * Identity-keyed cache backed by a ConcurrentHashMap whose keys are WeakReferenceKey objects
 * hashed with System.identityHashCode. Before each get, put and iteration it drains poll() and
 * removes every returned reference from map. Entries whose referent is gone are therefore purged
 * on access instead of in the background. createKey fills a key for an object and releaseKey
 * clears it.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakIdentityCacheImpl extends WeakIdentityCache {

    public WeakIdentityCacheImpl() {
        // Keys are reused only when the key class comes from the bootstrap or system class loader
        ClassLoader classLoader = WeakReferenceKey.class.getClassLoader();
        boolean systemLoader;
        if (classLoader != null) {
            systemLoader = false;
            try {
                // Both the system loader and its parent count; any Throwable during the lookup
                // leaves the flag false.
                if (classLoader == ClassLoader.getSystemClassLoader()
                        || classLoader == ClassLoader.getSystemClassLoader().getParent()) {
                    systemLoader = true;
                }
            } catch (Throwable ignored) {
            }
        } else {
            systemLoader = true;
        }
        // The computed flag and a new ConcurrentHashMap are passed to the parent constructor.
        super(systemLoader, new ConcurrentHashMap<>());
    }

    @Override
    public WeakReferenceKey createKey(Object obj) {
        WeakReferenceKey entry;
        // With reuseKeys, the key object comes from defaultFactory instead of a new allocation; in
        // both cases its fields are overwritten next.
        if (reuseKeys) {
            entry = (WeakReferenceKey) defaultFactory.get();
        } else {
            entry = new WeakReferenceKey();
        }
        entry.referent = obj;
        // The hash uses System.identityHashCode, so it ignores any hashCode override on obj.
        entry.hash = System.identityHashCode(obj);
        return entry;
    }

    @Override
    public void releaseKey(Object keyObj) {
        WeakReferenceKey entry = (WeakReferenceKey) keyObj;
        // Clearing both fields leaves a key that no longer holds obj, so it can be reused for
        // another object.
        entry.referent = null;
        entry.hash = 0;
    }

    @Override
    public Object get(Object value) {
        Reference r;
        // Each reference returned by poll is removed from map before the lookup, so stale entries
        // go first.
        while ((r = poll()) != null) {
            map.remove(r);
        }
        return super.get(value);
    }

    @Override
    public Object put(Object key, Object value) {
        Reference r;
        // Drained before inserting as well, so map does not grow with dead entries between reads.
        while ((r = poll()) != null) {
            map.remove(r);
        }
        return super.put(key, value);
    }

    @Override
    public Iterator iterator() {
        Reference r;
        // Drained before the iterator is created, so iteration starts without the references poll
        // has returned.
        while ((r = poll()) != null) {
            map.remove(r);
        }
        return super.iterator();
    }
}
