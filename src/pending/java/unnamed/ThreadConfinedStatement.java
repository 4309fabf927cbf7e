/*
 * Every SqlStatement method passes through two guards in the same order, first the connection's e
 * flag and then a comparison of the current thread with threadId. Only then does it forward to the
 * delegate with unchanged arguments and return its result. No field changes after construction, so
 * each call re-reads the connection's flag and compares against the same captured thread id. A
 * failed guard calls SqliteErrors.throwError with code 21 and a message, and the delegate call is
 * not reached.
 */
package unnamed;

/**
 * Wraps a statement so that it is only used on the thread that created it
 * and while its connection has not been recycled.
 */
public final class ThreadConfinedStatement implements SqlStatement {

   /**
    * Only its e flag is read here; the wrapper never changes the connection.
    */
   public final androidx.room.coroutines.e connection;
   public final SqlStatement delegate;
   /**
    * Captured once in the constructor, so the thread that builds the wrapper is the only one
    * allowed to use it afterwards.
    */
   public final long threadId;

   public ThreadConfinedStatement(androidx.room.coroutines.e connection, SqlStatement delegate) {
      // A null delegate fails here with a NullPointerException, before any field is set.
      delegate.getClass();
      this.connection = connection;
      this.delegate = delegate;
      this.threadId = ThreadUtils.currentThreadId();
   }

   @Override
   public void bindBlob(int index, byte[] value) {
      // The null check on value comes before both guards, so a null blob fails with
      // NullPointerException even when a guard would also fail.
      value.getClass();
      // The e check runs before the thread check, so a call that breaks both rules reports
      // "Statement is recycled".
      if (this.connection.e) {
         SqliteErrors.throwError(21, "Statement is recycled");
         throw null;
      }
      if (this.threadId != ThreadUtils.currentThreadId()) {
         SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
         throw null;
      }
      this.delegate.bindBlob(index, value);
   }

   @Override
   public void bindDouble(double value, int index) {
      if (this.connection.e) {
         SqliteErrors.throwError(21, "Statement is recycled");
         throw null;
      }
      if (this.threadId != ThreadUtils.currentThreadId()) {
         SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
         throw null;
      }
      this.delegate.bindDouble(value, index);
   }

   @Override
   public void bindLong(int index, long value) {
      if (this.connection.e) {
         SqliteErrors.throwError(21, "Statement is recycled");
         throw null;
      }
      if (this.threadId != ThreadUtils.currentThreadId()) {
         SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
         throw null;
      }
      this.delegate.bindLong(index, value);
   }

   @Override
   public void bindNull(int index) {
      if (this.connection.e) {
         SqliteErrors.throwError(21, "Statement is recycled");
         throw null;
      }
      if (this.threadId != ThreadUtils.currentThreadId()) {
         SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
         throw null;
      }
      this.delegate.bindNull(index);
   }

   @Override
   public void bindText(int index, String value) {
      // Same ordering as bindBlob: a null string is rejected before the guards run.
      value.getClass();
      if (this.connection.e) {
         SqliteErrors.throwError(21, "Statement is recycled");
         throw null;
      }
      if (this.threadId != ThreadUtils.currentThreadId()) {
         SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
         throw null;
      }
      this.delegate.bindText(index, value);
   }

   @Override
   public void clearBindings() {
      if (this.connection.e) {
         SqliteErrors.throwError(21, "Statement is recycled");
         throw null;
      }
      if (this.threadId != ThreadUtils.currentThreadId()) {
         SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
         throw null;
      }
      this.delegate.clearBindings();
   }

   @Override
   public void close() {
      // Guard failures raised here also pass through the catch and leave unchanged, as does
      // anything thrown by the delegate's close.
      try {
         if (this.connection.e) {
            SqliteErrors.throwError(21, "Statement is recycled");
            throw null;
         }
         if (this.threadId != ThreadUtils.currentThreadId()) {
            SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
            throw null;
         }
         this.delegate.close();
      } catch (Throwable throwable) {
         // sneakyThrow always throws, so this throw is never reached; it only gives the catch
         // block a throw statement.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public byte[] getBlob(int index) {
      if (this.connection.e) {
         SqliteErrors.throwError(21, "Statement is recycled");
         throw null;
      }
      if (this.threadId != ThreadUtils.currentThreadId()) {
         SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
         throw null;
      }
      // No index check happens in the wrapper; the index reaches the delegate as given.
      return this.delegate.getBlob(index);
   }

   @Override
   public int getColumnCount() {
      if (this.connection.e) {
         SqliteErrors.throwError(21, "Statement is recycled");
         throw null;
      }
      if (this.threadId != ThreadUtils.currentThreadId()) {
         SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
         throw null;
      }
      return this.delegate.getColumnCount();
   }

   @Override
   public String getColumnName(int index) {
      if (this.connection.e) {
         SqliteErrors.throwError(21, "Statement is recycled");
         throw null;
      }
      if (this.threadId != ThreadUtils.currentThreadId()) {
         SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
         throw null;
      }
      return this.delegate.getColumnName(index);
   }

   @Override
   public double getDouble(int index) {
      if (this.connection.e) {
         SqliteErrors.throwError(21, "Statement is recycled");
         throw null;
      }
      if (this.threadId != ThreadUtils.currentThreadId()) {
         SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
         throw null;
      }
      return this.delegate.getDouble(index);
   }

   @Override
   public long getLong(int index) {
      if (this.connection.e) {
         SqliteErrors.throwError(21, "Statement is recycled");
         throw null;
      }
      if (this.threadId != ThreadUtils.currentThreadId()) {
         SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
         throw null;
      }
      return this.delegate.getLong(index);
   }

   @Override
   public String getString(int index) {
      if (this.connection.e) {
         SqliteErrors.throwError(21, "Statement is recycled");
         throw null;
      }
      if (this.threadId != ThreadUtils.currentThreadId()) {
         SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
         throw null;
      }
      return this.delegate.getString(index);
   }

   @Override
   public boolean isNull(int index) {
      if (this.connection.e) {
         SqliteErrors.throwError(21, "Statement is recycled");
         throw null;
      }
      if (this.threadId != ThreadUtils.currentThreadId()) {
         SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
         throw null;
      }
      return this.delegate.isNull(index);
   }

   @Override
   public void reset() {
      if (this.connection.e) {
         SqliteErrors.throwError(21, "Statement is recycled");
         throw null;
      }
      if (this.threadId != ThreadUtils.currentThreadId()) {
         SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
         throw null;
      }
      // Resetting goes through the same guards, so a statement cannot be reset once the flag is
      // set or from another thread.
      this.delegate.reset();
   }

   @Override
   public boolean step() {
      if (this.connection.e) {
         SqliteErrors.throwError(21, "Statement is recycled");
         throw null;
      }
      if (this.threadId != ThreadUtils.currentThreadId()) {
         SqliteErrors.throwError(21, "Attempted to use statement on a different thread");
         throw null;
      }
      return this.delegate.step();
   }

   // rethrows whatever the delegate threw, checked or not, unchanged
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets any Throwable, checked ones included, leave a method whose
      // signature declares only the inferred T.
      throw (T) thrown;
   }
}
