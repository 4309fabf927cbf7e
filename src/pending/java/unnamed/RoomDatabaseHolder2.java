/*
 * Holds one androidx.room.d reference, fixed at construction.
 */
package unnamed;

public final class RoomDatabaseHolder2 {
    public final androidx.room.d database;

    public RoomDatabaseHolder2(androidx.room.d database) {
        this.database = database;
    }

}
