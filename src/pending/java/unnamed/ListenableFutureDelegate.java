/*
 * Wraps a kk9 future and forwards every future call, including listener registration and
 * cancellation, to it unchanged.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ListenableFutureDelegate implements kk9 {
    public final kk9 delegate;
    public androidx.concurrent.futures.b completer;

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    /**
     * The getClass call throws NullPointerException for a null future before it is stored.
     */
    public ListenableFutureDelegate(kk9 future) {
        future.getClass();
        this.delegate = future;
    }

    public ListenableFutureDelegate() {
        // Without an outside future, one is built by createFuture from a MultiTypeHolder3 that
        // receives this instance and the id 21.
        this.delegate = ArrayChecks.createFuture(new MultiTypeHolder3(this, 21));
    }

    public static ListenableFutureDelegate from(kk9 future) {
        // An instance that already is a ListenableFutureDelegate is returned as is, so wrapping
        // twice never adds a second layer.
        return future instanceof ListenableFutureDelegate ? (ListenableFutureDelegate) future : new ListenableFutureDelegate(future);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }
}
