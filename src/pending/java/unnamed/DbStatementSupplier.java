package unnamed;

import kotlin.jvm.functions.Function0;

public final class DbStatementSupplier implements Function0 {
   public final int classId;
   public final MultiTypeHolder database;
   public final String sql;

   public DbStatementSupplier(MultiTypeHolder database, String sql, int classId) {
      this.classId = classId;
      this.database = database;
      this.sql = sql;
   }

   @Override
   public final Object invoke() {
      switch(this.classId) {
      case 0:
         Connection2 connection = this.database.findItem(this.sql);
         CommonUtils.executeAndClose(connection, "PRAGMA query_only = 1");
         return connection;
      default:
         return this.database.findItem(this.sql);
      }
   }
}
