/*
 * Adapts a ScheduledExecutorService so that scheduled work passes through a wrapper task first.
 * Each scheduling method wraps the command in a g or d task, hands that task to the delegate, and
 * returns a ForwardingScheduledFuture that pairs the task with the delegate's future. The
 * non-scheduling methods come from DelegatingExecutorService, which receives the same delegate.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ForwardingScheduledExecutor extends DelegatingExecutorService implements ScheduledExecutorService {

    /**
     * This holds the same delegate as the superclass, typed as ScheduledExecutorService so the
     * schedule methods can call it.
     */
    public final ScheduledExecutorService delegate2;

    public ForwardingScheduledExecutor(ScheduledExecutorService delegate) {
        super(delegate);
        this.delegate2 = delegate;
    }

    @Override
    public final ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // Executors.callable turns the Runnable into a Callable that returns null. One-shot
        // Runnables then take the same g wrapper as the Callable overload.
        final com.google.common.util.concurrent.g task = new com.google.common.util.concurrent.g(Executors.callable(command, null));
        ScheduledFuture<?> scheduled = delegate2.schedule(task, delay, unit);
        // The caller gets back a future that pairs the wrapper task with the delegate's future.
        return new ForwardingScheduledFuture(task, scheduled);
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period,
                                                        TimeUnit unit) {
        // Periodic work is wrapped in d around the Runnable itself, with no conversion to a
        // Callable.
        final com.google.common.util.concurrent.d task = new com.google.common.util.concurrent.d(command);
        final ScheduledFuture<?> future =
                delegate2.scheduleAtFixedRate(task, initialDelay, period, unit); // The task is scheduled on the
        // delegate
        return new ForwardingScheduledFuture(task, future);
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(
            Runnable command, long initialDelay, long delay, TimeUnit unit) {
        final com.google.common.util.concurrent.d task = new com.google.common.util.concurrent.d(command);
        final ScheduledFuture<?> future =
                delegate2.scheduleWithFixedDelay(task, initialDelay, delay, unit);
        return new ForwardingScheduledFuture(task, future);
    }

    @Override
    public final <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        final com.google.common.util.concurrent.g task = new com.google.common.util.concurrent.g(callable);
        // The cast is unchecked because the schedule call does not carry the type V.
        final ScheduledFuture<V> future = (ScheduledFuture<V>) delegate2.schedule(task, delay, unit);
        return new ForwardingScheduledFuture(task, future);
    }
}
