/*
 * Thread factory that names each new thread from a fixed prefix, namePrefix, "-thread-" and a
 * running count, and creates non-daemon threads at normal priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DatadogThreadFactory implements ThreadFactory {
   public final String namePrefix;
   public final AtomicInteger threadCounter;

   public DatadogThreadFactory(String namePrefix) {
      super();
      this.namePrefix = namePrefix;
      this.threadCounter = new AtomicInteger(1);
   }

   @Override
   public Thread newThread(Runnable runnable) {
      // getAndIncrement is atomic and starts at 1, so concurrent calls get distinct numbers. With
      // namePrefix "x", the first name ends in "-x-thread-1" and the second in "-x-thread-2".
      int count = this.threadCounter.getAndIncrement();
      String name = "datadog-" + this.namePrefix + "-thread-" + count;
      Thread thread = new Thread(runnable, name);
      thread.setPriority(5);
      // Non-daemon threads keep the JVM alive until their work finishes.
      thread.setDaemon(false);
      return thread;
   }
}
