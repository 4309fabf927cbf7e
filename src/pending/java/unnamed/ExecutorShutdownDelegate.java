/*
 * Forwards error and event callbacks to a delegate and then shuts down the executor. The finally
 * block makes this happen even if the delegate throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownDelegate extends ComposableWidgets {
    public final ComposableWidgets delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownDelegate(ComposableWidgets delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onError(Throwable t) {
        ThreadPoolExecutor exec = this.executor;
        try {
            this.delegate.onError(t);
        } finally {
            // shutdown lets tasks already queued finish but refuses new ones. After the first
            // callback of either kind, the executor therefore takes no more work.
            exec.shutdown();
        }
    }

    @Override
    public final void handleEvent(FieldMetadata response) {
        ThreadPoolExecutor exec = this.executor;
        try {
            this.delegate.handleEvent(response);
        } finally {
            exec.shutdown();
        }
    }
}
