/*
 * Pairs a Room database with an LruCache2 that the constructor creates with the argument 18.
 */
package unnamed;

public final class RoomCacheHolder {
    public final androidx.room.d database;
    public final LruCache2 lruCache;

    public RoomCacheHolder(androidx.room.d database) {
        this.database = database;
        this.lruCache = new LruCache2(18);
    }
}
