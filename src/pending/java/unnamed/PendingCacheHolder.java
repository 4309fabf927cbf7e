/*
 * Pairs a Room database handle with its own LruCache2, created with argument 5 for each holder.
 */
package unnamed;

public final class PendingCacheHolder {
    public final androidx.room.d database;
    public final LruCache2 pendingCache;

    public PendingCacheHolder(androidx.room.d database) {
        this.database = database;
        this.pendingCache = new LruCache2(5);
    }
}
