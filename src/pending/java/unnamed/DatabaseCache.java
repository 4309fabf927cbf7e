/*
 * Pairs a Room database handle with an LruCache2 created with the argument 13.
 */
package unnamed;

public final class DatabaseCache {
    public final androidx.room.d database;
    public final LruCache2 cache;

    public DatabaseCache(androidx.room.d database) {
        this.database = database;
        this.cache = new LruCache2(13);
    }
}
