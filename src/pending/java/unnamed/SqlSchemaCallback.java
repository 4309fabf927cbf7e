/*
 * Connects an SQLDelight schema to SQLite database callbacks. The schema's version, checked to fit
 * an int, becomes the callback's version. onCreate passes a CacheKeyHolder2 over the connection to
 * schema.a, and onUpgrade passes one to schema.b together with the old and new versions and the
 * migrations. Corruption and downgrades are logged to standard output and handled by the
 * superclass's corruption path.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;

public final class SqlSchemaCallback extends DatabaseCallback {
   public final app.cash.sqldelight.async.coroutines.b schema;
   public final SchemaMigration[] migrations;

   public SqlSchemaCallback(app.cash.sqldelight.async.coroutines.b schema, SchemaMigration... migrations) {
      // The check runs before the superclass constructor, so an oversized version fails before the
      // object exists.
      super(checkedVersion(schema.a));
      this.schema = schema;
      this.migrations = migrations;
   }

   @Override
   public final void onOpen(SqliteConnection connection) {
   }

   @Override
   public final void onCorruption(SqliteConnection connection) {
      // The exception is created only so its stack trace can be printed; it is never thrown.
      Throwable error = new Exception("Corruption detected, recreating the database");
      System.out.println((Object) "Apollo: unhandled exception");
      error.printStackTrace();
      Unit unit = Unit.INSTANCE;
      super.onCorruption(connection);
   }

   @Override
   public final void onCreate(SqliteConnection connection) {
      CacheKeyHolder2 holder = new CacheKeyHolder2(connection);
      this.schema.a(holder);
   }

   // The schema version must fit into an int before it reaches the superclass.
   private static int checkedVersion(long version) {
      // For example, 2147483648 throws and 5 returns 5. Values below zero are not rejected.
      if (version > 2147483647L) {
         throw new IllegalStateException(("Schema version is larger than Int.MAX_VALUE: " + version + ".").toString());
      } else {
         return (int) version;
      }
   }

   @Override
   public final void onDowngrade(SqliteConnection connection, int oldVersion, int newVersion) {
      Throwable error = new Exception(CodegenHelpers.join("onDowngrade from ", oldVersion, newVersion, " to ",
            ", treating as database corruption"));
      System.out.println((Object) "Apollo: unhandled exception");
      error.printStackTrace();
      Unit unit = Unit.INSTANCE;
      // A downgrade is treated as corruption. Calling super.onCorruption, not this class's
      // override, keeps the corruption message from printing a second time.
      super.onCorruption(connection);
   }

   @Override
   public final void onUpgrade(SqliteConnection connection, int oldVersion, int newVersion) {
      CacheKeyHolder2 holder = new CacheKeyHolder2(connection);
      SchemaMigration[] migrations = this.migrations;
      // The schema receives a copy, so changes it makes to the array do not reach the stored
      // migrations.
      SchemaMigration[] copy = Arrays.copyOf(migrations, migrations.length);
      this.schema.b(holder, oldVersion, newVersion, copy);
   }
}
