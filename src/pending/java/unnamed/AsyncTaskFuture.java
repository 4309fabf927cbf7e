/*
 * FutureTask whose done() hook routes the finished computation to one of two receivers, chosen by
 * mode. Mode 0 comes from the Callable constructor and delivers an Outcome to the OutcomeSink held
 * in owner. That constructor leaves owner null, so it must be assigned before the task completes;
 * it is cleared after delivery. Mode 1 wraps a BackgroundTask for a WorkerTask and posts the
 * result back unless the worker's taskInvoked flag is set. It hands execution failures to
 * ResponseHandler.throwRuntimeWithCause with a fixed message.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskFuture extends FutureTask {
    public final int mode;
    public Object owner;

    public AsyncTaskFuture(Callable callable) {
        super(callable);
        this.mode = 0;
    }

    public AsyncTaskFuture(WorkerTask workerTask, BackgroundTask backgroundTask) {
        super(backgroundTask);
        this.mode = 1;
        this.owner = workerTask;
    }

    @Override
    public final void done() {
        int i = this.mode;
        Object obj = this.owner;
        switch (i) {
            case 0:
                try {
                    // A cancelled task delivers nothing in mode 0, since get() would only throw
                    // CancellationException.
                    if (!isCancelled()) {
                        try {
                            // done() runs after completion, so get() returns at once; an interrupt
                            // or an exception from the callable is wrapped in an Outcome and
                            // delivered instead of a value.
                            Outcome outcome = (Outcome) get();
                            OutcomeSink outcomeSink = (OutcomeSink) obj;
                            outcomeSink.deliver(outcome);
                        } catch (InterruptedException | ExecutionException e) {
                            ((OutcomeSink) obj).deliver(new Outcome(e));
                        }
                    }
                    return;
                } finally {
                    // Clearing owner in finally drops the sink reference whether delivery
                    // succeeded or threw.
                    this.owner = null;
                }
            default:
                WorkerTask workerTask = (WorkerTask) obj;
                AtomicBoolean atomicBoolean = workerTask.taskInvoked;
                try {
                    Object result = get();
                    // postResult runs only while taskInvoked is false; the cancellation path
                    // applies the same check but posts null.
                    if (!atomicBoolean.get()) {
                        workerTask.postResult(result);
                    }
                    return;
                } catch (InterruptedException e) {
                    Log.w("AsyncTask", e);
                    return;
                } catch (ExecutionException e) {
                    // The cause carries the exception thrown by the background work itself, not
                    // the ExecutionException wrapper.
                    ResponseHandler.throwRuntimeWithCause("An error occurred while executing doInBackground()", e.getCause());
                    return;
                } catch (CancellationException unused) {
                    if (atomicBoolean.get()) {
                        return;
                    }
                    workerTask.postResult(null);
                    return;
                } catch (Throwable th) {
                    ResponseHandler.throwRuntimeWithCause("An error occurred while executing doInBackground()", th);
                    return;
                }
        }
    }
}
