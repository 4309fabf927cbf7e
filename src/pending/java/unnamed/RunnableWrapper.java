/*
 * Wraps a Runnable with behavior chosen by mode. Mode 0 raises the calling thread's priority
 * before running it. Any other mode runs it inside a guard that logs failures and reports them as
 * a failed commit callback.
 */
package unnamed;

import com.telmelia.logging.logger.LogLevel;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.TimeoutCancellationException;

public final class RunnableWrapper implements Runnable {
   public final int mode;
   public final Runnable delegate;

   public RunnableWrapper(Runnable delegate, int mode) {
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      Runnable delegate = this.delegate;
      switch (mode) {
      case 0:
         // Lower Android priority values are more urgent, so -3 raises this thread above the
         // default of 0.
         android.os.Process.setThreadPriority(-3);
         delegate.run();
         return;
      default:
         LogLevel level = LogLevel.ERROR;
         Object result;
         try {
            Unit unit;
            // A null delegate counts as success with nothing to run.
            if (delegate != null) {
               delegate.run();
               unit = Unit.INSTANCE;
            } else {
               unit = null;
            }
            result = Result.constructor_impl(unit);
         } catch (TimeoutCancellationException error) {
            Logger3.logCancellation(error);
            result = Result.constructor_impl(ResultKt.createFailure(error));
         } catch (CancellationException error) {
            Logger3.logCancellation(error);
            throw error;
         } catch (Throwable error) {
            Logger3.log(null, error, level, null, 9);
            result = Result.constructor_impl(ResultKt.createFailure(error));
         }

         // Every failure captured above is logged a second time under this message.
         Throwable failure = Result.exceptionOrNull_impl(result);
         if (failure != null) {
            Logger3.error("Error running commit callback", failure, null, 4);
         }
      }

   }
}
