/*
 * Pairs a Room database with a ContactInsertStatements instance created with 9 when the holder is
 * built.
 */
package unnamed;

public final class RoomDatabaseHolder {
   public final androidx.room.d database;
   public final ContactInsertStatements queryCache;

   public RoomDatabaseHolder(androidx.room.d database) {
      this.database = database;
      this.queryCache = new ContactInsertStatements(9);
   }
}
