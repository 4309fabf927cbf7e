/*
 * Schedules a Runnable repeatedly on the executor held by a SchedulerHolder, with timing fixed at
 * construction and mode choosing the policy.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledRunnableTask implements TaskScheduler {
  // 0 schedules at a fixed rate, any other value with a fixed delay
  public final int mode;
  public final SchedulerHolder scheduler;
  public final Runnable task;
  public final long initialDelay;
  public final long period;
  public final TimeUnit unit;

  public ScheduledRunnableTask(SchedulerHolder scheduler, Runnable task, long initialDelay, long period, TimeUnit unit, int mode) {
    this.mode = mode;
    this.scheduler = scheduler;
    this.task = task;
    this.initialDelay = initialDelay;
    this.period = period;
    this.unit = unit;
  }

  @Override
  public final ScheduledFuture schedule(TypedHolder typedHolder) {
    int mode = this.mode;
    Runnable task = this.task;
    SchedulerHolder scheduler = this.scheduler;
    // Fixed rate counts the period from each start, fixed delay from each end: with period 5 and a
    // run taking 2, runs start at 0, 5, 10 or at 0, 7, 14. The task is wrapped in
    // DispatchRunnable4 together with the scheduler and typedHolder, tagged 0 or 2.
    switch (mode) {
      case 0:
        return scheduler.executor.scheduleAtFixedRate(new DispatchRunnable4(scheduler, task, typedHolder, 0), initialDelay, period, unit);
      default:
        return scheduler.executor.scheduleWithFixedDelay(new DispatchRunnable4(scheduler, task, typedHolder, 2), initialDelay, period, unit);
    }
  }
}
