/*
 * Holds the androidx.room.d object given at construction in a final field.
 */
package unnamed;

public final class DatabaseHolder5 {
    public final androidx.room.d database;

    public DatabaseHolder5(androidx.room.d database) {
        this.database = database;
    }
}
