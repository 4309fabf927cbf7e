/*
 * Pairs the given database object with a new LruCache2 created with the argument 14.
 */
package unnamed;

public final class DatabaseHolder {
    public final androidx.room.d database;
    public final LruCache2 converter;

    public DatabaseHolder(androidx.room.d database) {
        this.database = database;
        this.converter = new LruCache2(14);
    }
}
