/*
 * Provides a DatabaseProvider whose underlying value is built lazily by a SignOutUseCase given
 * this and 20. The first getWritableDatabase call builds it, while close and
 * setWriteAheadLoggingEnabled act on it only when it is already built. walEnabled keeps the last
 * requested logging setting either way.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyDatabaseHelper implements DatabaseProvider {
   public final Context context;
   public final String databaseName;
   public final DatabaseConfig config;
   public final boolean readOnly;
   public final boolean fallbackToDestructive;
   /**
    * Lazy holder for the underlying value; isInitialized lets close and the write-ahead setter
    * avoid building it.
    */
   public final Lazy database$delegate;
   public boolean walEnabled;

   public LazyDatabaseHelper(Context context, String dbName, DatabaseConfig config, boolean readOnly, boolean fallbackToDestructive) {

      this.context = context;
      this.databaseName = dbName;
      this.config = config;
      this.readOnly = readOnly;
      this.fallbackToDestructive = fallbackToDestructive;
      this.database$delegate = LazyKt.lazy(new SignOutUseCase(this, 20));
   }

   @Override
   public void close() {
      // Closing before any getWritableDatabase call does nothing and does not build the value.
      if (this.database$delegate.isInitialized()) {
         ((androidx.sqlite.db.framework.a)this.database$delegate.getValue()).close();
      }

   }

   @Override
   public String getDatabaseName() {
      return this.databaseName;
   }

   @Override
   public SqliteConnection getWritableDatabase() {
      // The first call builds the lazy value, so an exception thrown while building it comes out
      // of this method.
      return ((androidx.sqlite.db.framework.a)this.database$delegate.getValue()).c(true);
   }

   @Override
   public void setWriteAheadLoggingEnabled(boolean enabled) {
      if (this.database$delegate.isInitialized()) {
         ((androidx.sqlite.db.framework.a)this.database$delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
      }

      // Recorded even when nothing was built yet, so the last requested setting is kept.
      this.walEnabled = enabled;
   }
}
