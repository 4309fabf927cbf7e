/*
 * Runnable that first lowers its thread to background priority, then either runs a wrapped
 * Runnable or shuts down an ExecutorService, chosen by kind.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class PriorityTask implements Runnable {
  public final int kind;
  public final Object target;

  public PriorityTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    // 10 is Android's background thread priority, applied to whatever thread runs this task.
    android.os.Process.setThreadPriority(10);
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      // Kind 0 treats target as a Runnable; every other kind treats it as an ExecutorService, so
      // the cast fails if the target does not match.
      case 0:
        ((Runnable) target).run();
        break;
      default:
        {
          // shuts the executor down, forcing it if it does not finish within two seconds
          ExecutorService executorService = (ExecutorService) target;
          try {
            Log.isLoggable("FirebaseCrashlytics", 3);
            executorService.shutdown();
            if (!executorService.awaitTermination(2L, TimeUnit.SECONDS)) {
              Log.isLoggable("FirebaseCrashlytics", 3);
              executorService.shutdownNow();
            }
            break;
          } catch (InterruptedException unused) {
            Locale locale = Locale.US;
            Log.isLoggable("FirebaseCrashlytics", 3);
            executorService.shutdownNow();
            break;
          }
        }
    }
  }
}
