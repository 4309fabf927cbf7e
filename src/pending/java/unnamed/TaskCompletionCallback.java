/*
 * Completes a TaskCompletionSource when onFailure is called: a non-null error fails it, and
 * otherwise it is resolved with cancellationSignal. In waiting mode, a PollRunnable over task
 * first runs on a new thread, with up to two seconds allowed for it to count the latch down.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskCompletionCallback implements ErrorCallback {
  public final ThrottledReportSender task;
  public final TaskCompletionSource completionSource;
  public final boolean waitForCompletion;
  public final CrashReportWithSessionId cancellationSignal;

  public TaskCompletionCallback(ThrottledReportSender task, TaskCompletionSource completionSource, boolean waitForCompletion, CrashReportWithSessionId cancellationSignal) {
    this.task = task;
    this.completionSource = completionSource;
    this.waitForCompletion = waitForCompletion;
    this.cancellationSignal = cancellationSignal;
  }

  @Override
  public final void onFailure(Exception error) {
    TaskCompletionSource completionSource = this.completionSource;
    if (error != null) {
      completionSource.setException(error);
      return;
    }
    // With waiting off, the result is set at once and no thread is started.
    if (this.waitForCompletion) {
      ThrottledReportSender task = this.task;
      CountDownLatch latch = new CountDownLatch(1);
      new Thread(new PollRunnable(14, task, latch)).start();
      ExecutorService executor = TaskAwaiter.executor;
      long nanoTime = System.nanoTime();
      long nanos = nanoTime + TimeUnit.SECONDS.toNanos(2L);
      boolean interrupted = false;
      // Waits up to two seconds for the latch, restoring the interrupt status afterwards
      try {
        long remaining = TimeUnit.SECONDS.toNanos(2L);
        while (true) {
          try {
            latch.await(remaining, TimeUnit.NANOSECONDS);
            break;
          } catch (InterruptedException exception) {
            // After an interrupt, the wait resumes with only the time left before the two-second
            // deadline; once that is negative, await returns immediately.
            remaining = nanos - System.nanoTime();
            interrupted = true;
          }
        }
        if (interrupted) {
          Thread.currentThread().interrupt();
        }
        // The result is set whether the latch reached zero or the wait ran out.
        completionSource.setResult(this.cancellationSignal);
        return;
      } catch (Throwable e) {
        if (interrupted) {
          Thread.currentThread().interrupt();
        }
        throw e;
      }
    }
    completionSource.setResult(this.cancellationSignal);
  }
}
