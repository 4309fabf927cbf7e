/*
 * Single-thread scheduled executor that reports task failures. Null-checked arguments feed its
 * thread factory and rejection handler. Each finished task goes through
 * CommonUtils.logFutureFailure with the stored logger. close shuts the executor down and blocks
 * until all work has ended.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ErrorReportingExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
    public final ColorConstants sdkLogger;

    public ErrorReportingExecutor(CompositeStrategy compositeStrategy, ColorConstants h, String string) {
        // checkArgs runs before the super constructor, so a null logger or strategy fails before
        // any thread factory is built.
        super(1, new DatadogThreadFactory(checkArgs(h, compositeStrategy, string)), new RejectedTaskHandler(compositeStrategy, h, string));
        this.sdkLogger = h;
    }

    private static String checkArgs(ColorConstants h, CompositeStrategy compositeStrategy, String string) {
        h.getClass();
        compositeStrategy.getClass();
        return string;
    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        CommonUtils.logFutureFailure(runnable, throwable, this.sdkLogger);
    }

    @Override
    public final void close() {
        if ((ExecutorService) this == ForkJoinPool.commonPool()) {
            return;
        }
        // An executor that has already terminated returns at once.
        boolean bl = this.isTerminated();
        if (bl) {
            return;
        }
        this.shutdown();
        boolean bl2 = false;
        while (!bl) {
            try {
                // Waits in one-day slices until termination is reported.
                bl = this.awaitTermination(1L, TimeUnit.DAYS);
            }
            catch (InterruptedException interruptedException) {
                if (bl2) continue;
                // The first interrupt cancels queued and running tasks with shutdownNow; later
                // interrupts are ignored and the wait continues.
                this.shutdownNow();
                bl2 = true;
                continue;
            }
        }
        if (!bl2) return;
        {
            // Restores the interrupt status that was swallowed during the wait, so the caller
            // still sees it.
            Thread.currentThread().interrupt();
            return;
        }
    }
}
