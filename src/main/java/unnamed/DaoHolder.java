/*
 * Pairs a Room database with a ContactInsertStatements instance created once, with argument 0, at
 * construction.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class DaoHolder {
    public final RoomDatabase database;
    public final ContactInsertStatements converter;

    public DaoHolder(RoomDatabase database) {
        this.database = database;
        this.converter = new ContactInsertStatements(0);
    }
}
