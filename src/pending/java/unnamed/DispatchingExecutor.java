/*
 * Executor that forwards each task to a delegate chosen by kind: 0 an ExecutorService, 1 an
 * Android Handler, 2 another Executor with the task wrapped in WrappedRunnable, and anything else
 * a MainHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class DispatchingExecutor implements Executor {
    public final int kind;
    public final Object delegate;
    public static volatile DispatchingExecutor instance;

    public DispatchingExecutor(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.delegate).execute(runnable);
                break;
            case 1: {
                Handler handler = (Handler) this.delegate;
                runnable.getClass();
                // Handler.post returns false when its looper is quitting; the task is then
                // rejected with an exception rather than silently dropped.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
            }
            case 2:
                ((Executor) this.delegate).execute(new WrappedRunnable(runnable, 1));
                break;
            default:
                ((MainHandler) this.delegate).post(runnable);
                break;
        }
    }

    /**
     * This constructor builds its own delegate: kind 3 gets a MainHandler on the main looper, and
     * every other kind gets a fixed pool of two threads from NumberedThreadFactory.
     */
    public DispatchingExecutor(int i) {
        Object objNewFixedThreadPool;
        this.kind = i;
        switch (i) {
            case 3:
                objNewFixedThreadPool = new MainHandler(Looper.getMainLooper());
                Looper.getMainLooper();
                break;
            default:
                objNewFixedThreadPool = Executors.newFixedThreadPool(2, new NumberedThreadFactory(2));
                break;
        }
        this.delegate = objNewFixedThreadPool;
    }
}
