/*
 * Keeps one shared lastTask for an executor service. Each submission replaces lastTask with the
 * result of calling i on it with the service and a wrapper around the work. The lock makes
 * concurrent submitters read and replace lastTask one at a time.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

// Chains each submitted task after the previous one.
public final class SerialTaskExecutor implements Executor {
   public final ExecutorService executorService;
   public final Object lock;
   public Task lastTask;

   public SerialTaskExecutor(ExecutorService executorService) {
      this.executorService = executorService;
      this.lock = new Object();
      // Starts from the task that Tasks.d builds from null, so even the first submission has a
      // task to call i on.
      this.lastTask = Tasks.d(null);
   }

   public final Task submitRunnable(Runnable runnable) {
      synchronized (this.lock) {
         return this.lastTask = this.lastTask.i(this.executorService, new TaskContinuationLambda(runnable, 19));
      }
   }

   public final Task submitCallable(Callable callable) {
      synchronized (this.lock) {
         return this.lastTask = this.lastTask.i(this.executorService, new TaskContinuationLambda(callable, 18));
      }
   }

   @Override
   public final void execute(Runnable command) {
      // Goes straight to the service and never touches lastTask, so this work is not part of the
      // submitted sequence.
      this.executorService.execute(command);
   }
}
