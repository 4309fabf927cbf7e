/*
 * Listener whose defaults do nothing, except that a statement event for an
 * androidx.sqlite.driver.a statement is passed on as a connection event using its c field.
 */
package unnamed;

public interface SqliteConnectionListener {
   default void onConnectionEvent(SqliteConnection connection) {
      connection.getClass();
   }

   default void onStatementEvent(SqliteStatement statement) {
      statement.getClass();
      if (statement instanceof androidx.sqlite.driver.a) {
         onConnectionEvent(((androidx.sqlite.driver.a) statement).c);
      }
   }
}
