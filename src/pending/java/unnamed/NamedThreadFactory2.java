/*
 * Thread factory that wraps each task in a DelegatingRunnable tied to this factory, lets the
 * platform default factory create the thread, and names the thread with the prefix and a running
 * count.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
   public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
   public final AtomicLong threadCount = new AtomicLong();
   public final String namePrefix;
   public final int priority;
   public final StrictMode.ThreadPolicy threadPolicy;

   public NamedThreadFactory2(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
      super();
      this.namePrefix = namePrefix;
      this.priority = priority;
      this.threadPolicy = threadPolicy;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      // The wrapper receives this factory, which is how priority and threadPolicy leave it;
      // newThread itself applies neither to the thread.
      DelegatingRunnable task = new DelegatingRunnable(4, this, runnable);
      Thread thread = DEFAULT_FACTORY.newThread(task);
      Locale locale = Locale.ROOT;
      // getAndIncrement gives concurrent callers distinct numbers starting at 0, so the prefix
      // "io" yields "io Thread #0", then "io Thread #1".
      long count = this.threadCount.getAndIncrement();
      thread.setName(this.namePrefix + " Thread #" + count);
      return thread;
   }
}
