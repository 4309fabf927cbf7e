/*
 * A named thread that lowers its own OS priority to 10, Process.THREAD_PRIORITY_BACKGROUND, before
 * running its Runnable.
 */
package unnamed;

public final class FontThread extends Thread {
    public final int priority;

    public FontThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = 10;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // Runs inside run(), so the priority applies to this thread and not to the thread that
        // constructed it.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
