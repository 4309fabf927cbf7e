/*
 * Executor that hands each task to the wrapped Android Handler with post, so the task runs later
 * on that handler's thread and never inline.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor
implements Executor {
    public final int mode;
    public final Handler handler;

    public HandlerExecutor(Handler handler, int n2) {
        this.mode = n2;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        Handler handler = this.handler;
        handler.post(runnable);
    }
}
