/*
 * Cancels a pending task at most once and lets other threads wait until the cancel callbacks have
 * finished.
 */
package unnamed;

public final class CancelableTask {
    public boolean cancelled;
    public OnReadyListener pendingTask;
    public boolean running;

    /**
     * The first call marks the task cancelled and running under the lock. It then runs the
     * callbacks outside the lock, so they never hold the monitor. Finally it clears running and
     * wakes waiters; later calls return at once.
     */
    public final void cancel() {
        OnReadyListener task;
        synchronized(this) {
            if(this.cancelled) {
                return;
            }

            this.cancelled = true;
            this.running = true;
            task = this.pendingTask;
        }

        if(task != null) {
            try {
                Runnable cancelAction = (Runnable)task.cancelAction;
                Transition2 transition = (Transition2)task.transition;
                Runnable afterCancel = (Runnable)task.afterCancel;
                // With no cancelAction, the transition is cancelled and then afterCancel runs.
                if(cancelAction == null) {
                    transition.cancel();
                    afterCancel.run();
                }
                else {
                    cancelAction.run();
                }
            }
            catch(Throwable throwable) {
                // Even when a callback throws, running is cleared and waiters are woken before the
                // exception is rethrown.
                synchronized(this) {
                    this.running = false;
                    this.notifyAll();
                }

                throw throwable;
            }
        }

        synchronized(this) {
            this.running = false;
            this.notifyAll();
        }
    }
}
