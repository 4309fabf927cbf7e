/*
 * Every NamedLock created with the same name gets the same ReentrantLock. The lock is looked up or
 * created in the static LOCKS map while LOCK is held, so two threads cannot create rival locks for
 * one name. The constructor only obtains the lock and never acquires it. cacheKey is built only
 * when useCacheKey is true.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final GifSearchHelper LOCK = new GifSearchHelper();
    public static final LinkedHashMap LOCKS = new LinkedHashMap<>();
    public final ReentrantLock lock;
    public final CacheKeyDescriptor cacheKey;

    public NamedLock(String name, boolean useCacheKey) {
        ReentrantLock guard;
        // One shared lock per name
        synchronized (NamedLock.LOCK) {
            LinkedHashMap locks = NamedLock.LOCKS;
            Object existing = locks.get(name);
            if (existing == null) {
                existing = new ReentrantLock();
                locks.put(name, existing);
            }

            guard = (ReentrantLock) existing;
        }

        this.lock = guard;
        if (useCacheKey) {
            this.cacheKey = new CacheKeyDescriptor(name);
        } else {
            this.cacheKey = null;
        }
    }
}
