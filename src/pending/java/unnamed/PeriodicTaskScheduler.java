/*
 * Runs an AnrDetector on a ScheduledExecutorService once a second, after a one-second first delay,
 * from start until stop.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTaskScheduler implements ScheduledTask {

    public final AnrDetector task;

    public final ScheduledExecutorService executor;

    public ScheduledFuture future;

    public PeriodicTaskScheduler(AnrDetector anrDetector, ScheduledExecutorService executorService) {
        if (executorService == null) {
            throw new NullPointerException();
        } else {
            task = anrDetector;
            executor = executorService;
        }
    }

    @Override
    public void start() {
        // While a future is held, start schedules nothing, so repeated calls do not stack
        // schedules.
        if (future == null) {
            TimeUnit unit = TimeUnit.SECONDS;
            // The fixed delay counts from the end of each run, so a run taking 3 seconds starts
            // the next one 4 seconds after it began.
            future = executor.scheduleWithFixedDelay(task, 1, 1, unit);
        }
    }

    @Override
    public void stop() {
        Future f = future;
        if (f != null) {
            // Cancelling with true interrupts a run in progress; clearing the field lets a later
            // start schedule again.
            f.cancel(true);
            future = null;
        }
    }
}
