/*
 * Pairs a Room database with an LruCache2 that is created with the argument 6.
 */
package unnamed;

public final class DatabaseHolder4 {
    public final androidx.room.d database;
    public final LruCache2 store;

    public DatabaseHolder4(androidx.room.d database) {
        this.database = database;
        this.store = new LruCache2(6);
    }
}
