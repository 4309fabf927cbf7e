/*
 * Holds a database handle together with two helper objects that each instance creates for itself
 * when constructed.
 */
package unnamed;

public final class StorageHolder {
    public final androidx.room.d database;
    public final MultiEntityInsertionAdapter serializer = new MultiEntityInsertionAdapter(28);
    public final CacheKeyDescriptor cache = new CacheKeyDescriptor(new MultiEntityInsertionAdapter(29), false, new CacheWeigher(7), 5);

    public StorageHolder(androidx.room.d database) {
        this.database = database;
    }
}
