/*
 * Runs tasks by posting them to an Android Handler, in a mode chosen by the constructor. The
 * no-argument form targets the main looper and ignores whether posting succeeded; the Handler form
 * rejects a task whose post fails.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    public MainThreadExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        this.mode = 0;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.mode;
        Handler handler = this.handler;
        switch (i) {
            case 0:
                handler.post(runnable);
                break;
            default:
                runnable.getClass();
                // Handler.post returns false when its looper is quitting, and that is turned into
                // a RejectedExecutionException naming the handler.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
        }
    }

    public MainThreadExecutor(Handler handler) {
        this.mode = 1;
        this.handler = handler;
    }
}
