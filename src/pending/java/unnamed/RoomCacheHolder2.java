/*
 * Keeps the given androidx.room.d reference together with a ContactInsertStatements built with the
 * argument 10.
 */
package unnamed;

public final class RoomCacheHolder2 {
    public final androidx.room.d database;
    public final ContactInsertStatements cache;

    public RoomCacheHolder2(androidx.room.d database) {
        this.database = database;
        this.cache = new ContactInsertStatements(10);
    }
}
