/*
 * Joins a result-carrying AbstractFuture with a ScheduledFuture that supplies timing. Results,
 * listeners and the done and cancelled state come from abstractFuture, while getDelay and
 * compareTo come from scheduledFuture. The object can therefore sit where a ScheduledFuture is
 * expected yet complete when abstractFuture does.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingScheduledFuture extends ForwardingBase implements ScheduledFuture, ListenerFuture, Future {

    public final AbstractFuture abstractFuture;
    /**
     * Used only for delay and ordering, and cancelled as a follow-up to abstractFuture.
     */
    public final ScheduledFuture scheduledFuture;

    public ForwardingScheduledFuture(AbstractFuture abstractFuture, ScheduledFuture scheduledFuture) {
        this.abstractFuture = abstractFuture;
        this.scheduledFuture = scheduledFuture;
    }

    public final boolean cancelDelegate(boolean mayInterruptIfRunning) {
        return this.abstractFuture.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object delegate() {
        return this.abstractFuture;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.abstractFuture.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // scheduledFuture is cancelled only when abstractFuture accepted the cancel. If
        // abstractFuture had already completed, cancel returns false and the scheduled task is
        // left alone.
        boolean cancelled = cancelDelegate(mayInterruptIfRunning);
        if (cancelled) {
            this.scheduledFuture.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Object other) {
        // other must be a Delayed, or the cast throws ClassCastException.
        return this.scheduledFuture.compareTo((Delayed) other);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.abstractFuture.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.abstractFuture.get(timeout, timeUnit);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledFuture.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        // Cancelling scheduledFuture directly does not show here, since only abstractFuture is
        // consulted.
        return this.abstractFuture.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.abstractFuture.isDone();
    }
}
