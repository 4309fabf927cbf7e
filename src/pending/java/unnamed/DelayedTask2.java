/*
 * Debounces an action by a fixed delay. Each trigger call cancels the pending scheduled run and
 * schedules a new one, so a burst of calls produces one run, delayMillis after the last call. A
 * delay of 0 skips scheduling and runs the action at once under runLock. The cancelled flag is
 * checked under whichever lock the path takes, and no run starts once it is set.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTask2 {
    public volatile boolean cancelled;
    public volatile boolean currentEnabled;
    public volatile boolean currentVisible;
    public volatile boolean enabled;
    /**
     * Guards invalidateTask, so that cancelling the old future and storing the new one happen as
     * one step.
     */
    public final Object delayLock = new Object();
    public final long delayMillis;
    public final DispatchRunnable8 action;
    /**
     * The most recently scheduled run, or null before the first delayed trigger. It is replaced on
     * each delayed trigger.
     */
    public ScheduledFuture invalidateTask; // Pending task
    public final Object runLock = new Object();
    public final SchedulerConfig2 executors;

    public volatile boolean visible;

    public DelayedTask2(boolean enabledState, boolean visibleState, SchedulerConfig2 executors, long delayMillis, DispatchRunnable8 action) {
        this.enabled = enabledState;
        this.visible = visibleState;
        this.currentEnabled = enabledState;
        this.currentVisible = visibleState;

        this.executors = executors;
        this.delayMillis = delayMillis;
        this.action = action;
    }

    public final void trigger() {
        // With no delay the action runs inline on the calling thread. runLock keeps two such calls
        // from running it at the same time.
        if (this.delayMillis == 0L) {
            synchronized (this.runLock) {
                if (!this.cancelled) {
                    this.action.run();
                }

                return;
            }
        }

        synchronized (this.delayLock) {
            if (this.cancelled) {
                return;
            }

            if (this.invalidateTask != null) {
                // cancel(false) does not interrupt a run that has already started. It only stops a
                // run that has not yet begun.
                this.invalidateTask.cancel(false);
            }

            SchedulerConfig2 schedulerConfig = this.executors;
            DelayedTaskRunnable delayedRunnable = new DelayedTaskRunnable(this, 8);
            Runnable safeRunnable = new GuardedRunnable(schedulerConfig, false, delayedRunnable, 4);
            long delay = this.delayMillis;
            // Example: with delayMillis 300, triggers at 0 ms and 100 ms leave one run, at about
            // 400 ms. The first future was cancelled by the second call.
            ScheduledFuture scheduledFuture = ((ScheduledExecutorService) schedulerConfig.scheduler).schedule(safeRunnable, delay, TimeUnit.MILLISECONDS);

            this.invalidateTask = scheduledFuture;
        }
    }
}
