/*
 * Blocks the calling thread until a Task counts down a CountDownLatch through a TaskWaiter or a
 * time limit passes, then turns the task's state into a normal return or an exception. Callbacks
 * run on one shared single-thread executor created when the class loads, with an unbounded queue
 * and a registered shutdown hook thread.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
   public static final ExecutorService executor;

   public static void awaitTask(Task task) throws InterruptedException, TimeoutException {
      CountDownLatch latch = new CountDownLatch(1);
      TaskWaiter waiter = new TaskWaiter(latch, 25);
      task.h(executor, waiter);
      // The wait lasts 3000 ms on the main looper's thread and 4000 ms elsewhere; the result of
      // await is not checked, because the state checks below decide the outcome.
      if (Looper.getMainLooper() == Looper.myLooper()) {
         latch.await(3000L, TimeUnit.MILLISECONDS);
      } else {
         latch.await(4000L, TimeUnit.MILLISECONDS);
      }

      if (task.o()) {
         task.k();
      } else if (task.m()) {
         throw new CancellationException("Task is already canceled");
      } else if (task.n()) {
         Preconditions6.throwIllegalState(task.j());
      } else {
         // Reached when none of the three checks above holds, which is treated as the wait having
         // run out.
         throw new TimeoutException();
      }
   }

   static {
      AtomicLong counter = new AtomicLong(1L);
      NumberedThreadFactory threadFactory = new NumberedThreadFactory(counter);
      ThreadPoolExecutor.DiscardPolicy policy = new ThreadPoolExecutor.DiscardPolicy();
      LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
      ThreadPoolExecutor newSingleThreadExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue, threadFactory, policy);
      ExecutorService unconfigurable = Executors.unconfigurableExecutorService(newSingleThreadExecutor);
      Runtime.getRuntime().addShutdownHook(new Thread(new PriorityTask(unconfigurable, 1), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
      executor = unconfigurable;
   }
}
