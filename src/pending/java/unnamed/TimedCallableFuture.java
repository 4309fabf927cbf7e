/*
 * One-shot scheduled task that runs a Callable and reports its outcome through a future made by
 * ArrayChecks.createFuture. Its delay comes from a fixed wall-clock trigger time, and instances
 * order themselves by remaining delay, as a delay queue expects. run takes the completer out of
 * pendingCompleter atomically, so a stored completer is used by at most one run. cancel and
 * isCancelled go to the future itself, while get and isDone read its delegate.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class TimedCallableFuture implements RunnableScheduledFuture {
    public final CompleterFuture future;
    public final Callable callable;
    public final AtomicReference pendingCompleter;
    public final long triggerTimeMillis;

    public TimedCallableFuture(Handler handler, long triggerTimeMillis, Callable callable) {
        // The completer slot, trigger time and callable are all set before this is passed to
        // createFuture, so code reached during that call already sees them.
        this.pendingCompleter = new AtomicReference(null);
        this.triggerTimeMillis = triggerTimeMillis;
        this.callable = callable;
        CompleterFuture completerFuture = ArrayChecks.createFuture(new VariantHolder(this, handler, callable, 6));
        this.future = completerFuture;
    }

    @Override
    public boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override
    public int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Ordering is by remaining milliseconds: a task due in 200 ms sorts before one due in 800
        // ms, and overdue tasks have negative delays and sort first.
        return Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.future.delegate.get();
    }

    @Override
    public long getDelay(TimeUnit timeUnit) {
        // The delay is trigger time minus now. For example, a trigger of 5000 and a current time
        // of 4200 give 800 ms, which converts to 0 in TimeUnit.SECONDS because conversion
        // truncates.
        return timeUnit.convert(this.triggerTimeMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.future.delegate.isDone();
    }

    @Override
    public boolean isPeriodic() {
        return false;
    }

    @Override
    public void run() {
        // getAndSet(null) hands the completer to exactly one caller, so repeated or concurrent run
        // calls cannot complete it twice.
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.pendingCompleter.getAndSet(null);
        if (completer != null) { // null guard
            try {
                // The callable's result completes the future, and any Exception it throws fails
                // the future instead; an Error is not caught and propagates out of run.
                completer.b(this.callable.call());
            } catch (Exception e) {
                completer.c(e);
            }
        }
    }

    @Override
    public Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.delegate.get(j, timeUnit);
    }
}
