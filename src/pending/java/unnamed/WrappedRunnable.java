/*
 * Runs a wrapped Runnable in a mode chosen by type: type 0 lowers the thread priority first, type
 * 1 logs and swallows exceptions, and other types just run it.
 */
package unnamed;

public final class WrappedRunnable implements Runnable {
    public final int type;
    public final Runnable delegate;

    public WrappedRunnable(Runnable delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        int sdkInt = this.type;
        Runnable runnable = this.delegate;
        switch (sdkInt) {
            case 0:
                // Runs the task at background thread priority.
                android.os.Process.setThreadPriority(10);
                // The lowered priority stays on the thread after the task returns, so later work
                // on the same thread inherits it.
                runnable.run();
                return;
            case 1:
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    CallFilterSetOps.logError("Executor", "Background execution failure.", e);
                    return;
                }
            case 2:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                // Type 2 reports the wrapped task's text, so logs show the task rather than this
                // wrapper.
                return this.delegate.toString();
            default:
                return super.toString();
        }
    }
}
