/*
 * Runs queued Runnables in FIFO order from drain, but only while processing is set or the queue is
 * disabled; otherwise tasks stay queued.
 */
package unnamed;

import java.util.ArrayDeque;

public final class SerialTaskQueue {
    public boolean processing;
    public boolean draining;
    public boolean enabled = true;
    public final ArrayDeque tasks = new ArrayDeque<>();

    public final void drain() {
        ArrayDeque tasks = this.tasks;
        // A task that calls drain during a drain returns here at once while the outer loop keeps
        // polling, and finally clears the flag even if a task throws.
        if (draining) {
            return;
        }
        try {
            draining = true;
            while (!tasks.isEmpty() && (processing || !enabled)) {
                Runnable runnable = (Runnable) tasks.poll();
                if (runnable != null) {
                    runnable.run();
                }
            }
        } finally {
            draining = false;
        }
    }
}
