/*
 * Adapts a plain ExecutorService so that submitted tasks come back typed as ListenableFuture.
 * Lifecycle calls and execute go straight to the delegate. Each submit goes through
 * AbstractExecutorService, which builds the task with the overridden newTaskFor, a
 * com.google.common.util.concurrent.g, and the overrides cast the result to ListenableFuture.
 * close shuts the delegate down and waits for it to terminate.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService implements CloseableExecutorService, AutoCloseable {
    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    /**
     * Same result as submit(Callable), already typed as ListenableFuture so callers need no cast.
     */
    public final ListenableFuture submitCallable(Callable callable) {
        return (ListenableFuture) super.submit(callable);
    }

    @Override
    public final void close() {
        if (this != ForkJoinPool.commonPool()) {
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                // i records whether an interrupt arrived. The first interrupt triggers
                // shutdownNow, later ones are ignored, and waiting resumes until the delegate
                // terminates.
                int i = 0;
                while (!terminated) {
                    try {
                        // Waits in one-day slices, so close can block for as long as running tasks
                        // take.
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (i == 0) {
                            shutdownNow();
                            i = 1;
                        }
                    }
                }
                // The interrupt was swallowed inside the loop, so the thread's interrupted status
                // is set again for the caller to see.
                if (i != 0) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // A Runnable is turned into a Callable that returns obj, so both newTaskFor overloads
        // build the same task type.
        return new com.google.common.util.concurrent.g(Executors.callable(runnable, obj));
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return (ListenableFuture) super.submit(runnable);
    }

    @Override
    public final String toString() {
        // For example, a delegate whose toString is "Pool" yields this object's default string
        // followed by "[Pool]".
        return super.toString() + "[" + this.delegate + "]";
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return (ListenableFuture) super.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return (ListenableFuture) super.submit(callable);
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new com.google.common.util.concurrent.g(callable);
    }
}
