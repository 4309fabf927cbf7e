/*
 * Pairs a Room database handle with a MultiEntityInsertionAdapter created with the argument 22
 * when the holder is built.
 */
package unnamed;

public final class DatabaseHolder6 {
    public final androidx.room.d database;
    public final MultiEntityInsertionAdapter cache;

    public DatabaseHolder6(androidx.room.d database) {
        this.database = database;
        this.cache = new MultiEntityInsertionAdapter(22);
    }
}
