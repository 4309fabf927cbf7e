/*
 * Pairs the given androidx.room.d instance with its own LruCache2, created with 3.
 */
package unnamed;

public final class DatabaseHolder2 {
    public final androidx.room.d database;
    public final LruCache2 slots;

    public DatabaseHolder2(androidx.room.d database) {
        this.database = database;
        this.slots = new LruCache2(3);
    }
}
