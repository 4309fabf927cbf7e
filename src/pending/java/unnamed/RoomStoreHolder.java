/*
 * Pairs a Room database with a CacheKeyDescriptor store that the constructor builds once from
 * fixed helper objects; both fields are final, so neither changes for the holder's lifetime.
 */
package unnamed;

public final class RoomStoreHolder {
    public final androidx.room.d database;

    public final CacheKeyDescriptor store;

    public RoomStoreHolder(androidx.room.d database) {
        this.database = database;
        this.store = new CacheKeyDescriptor(new ContactInsertStatements(29), false, new StatementCallback(12), 5);
    }
}
