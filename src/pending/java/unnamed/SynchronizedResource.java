/*
 * AutoCloseable base with a volatile closed flag and a new lock object per instance; close
 * delegates to SharedCloseable.INSTANCE.close().
 */
package unnamed;

public abstract class SynchronizedResource implements AutoCloseable {
   public volatile boolean closed;
   public final Object lock;

   public SynchronizedResource(DispatchFunction1 contextProvider) {
      SharedCloseable shared = SharedCloseable.INSTANCE;
      this.lock = new Object();
   }

   public final void close() {
      SharedCloseable.INSTANCE.close();
   }
}
