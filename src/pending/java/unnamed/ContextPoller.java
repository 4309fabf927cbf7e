/*
 * Schedules a repeating poll for one LDContext on the executor held by the SchedulerConfig2, and
 * keeps the resulting future in an AtomicReference so that it can be cancelled later. startPolling
 * logs the schedule, wraps the poll task in a GuardedRunnable and submits it at a fixed rate.
 * stopPolling takes the stored future out and cancels it.
 */
package unnamed;

import com.launchdarkly.logging.LDLogLevel;
import com.launchdarkly.sdk.LDContext;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs a polling task for one context at a fixed rate.
 */
public final class ContextPoller implements PollingLifecycle {

    public final LDContext context;
    public final com.launchdarkly.sdk.android.c ldClient;
    public final long initialDelayMs;
    public final long pollIntervalMs;
    public final Resource2 pollTarget;
    public final SchedulerConfig2 taskRunner;
    public final MultiTypeHolder3 logger;
    public final AtomicReference<Future<?>> pollingFuture = new AtomicReference<>();

    /**
     * The constructor sets this to Long.MAX_VALUE; startPolling treats any value of zero or less
     * as nothing to do and reports success without scheduling.
     */
    public long remainingPolls;

    public ContextPoller(
        LDContext context,
        com.launchdarkly.sdk.android.c ldClient,
        long initialDelayMs,
        long pollIntervalMs,
        Resource2 pollTarget,
        SchedulerConfig2 taskRunner,
        MultiTypeHolder3 logger
    ) {
        this.context = context;
        this.ldClient = ldClient;
        this.initialDelayMs = initialDelayMs;
        this.pollIntervalMs = pollIntervalMs;
        this.remainingPolls = Long.MAX_VALUE; // no limit
        this.pollTarget = pollTarget;
        this.taskRunner = taskRunner;
        this.logger = logger;
    }

    /**
     * Schedules the polling task at a fixed rate until {@link #stopPolling(NoOpCallback2)} is called.
     * If no polls remain, the callback succeeds at once.
     *
     * @param onStartedCallback A callback handed to the polling task.
     */
    @Override
    public final void startPolling(com.launchdarkly.sdk.android.a onStartedCallback) {
        if (remainingPolls <= 0) {
            onStartedCallback.onSuccess(true);
            return;
        }

        final Runnable pollingTask = new PollRunnable(10, this, onStartedCallback);

        Object[] args = new Object[] { pollIntervalMs, initialDelayMs, remainingPolls };
        ((Logger4) logger.payload).log(LDLogLevel.DEBUG,
            "Scheduling polling task with interval of {}ms, starting after {}ms, with number of polls {}", args);

        // The executor is cast to ScheduledExecutorService, so any other executor type throws
        // ClassCastException here. The first run waits initialDelayMs, and later runs start every
        // pollIntervalMs.
        ScheduledFuture<?> future = ((ScheduledExecutorService) taskRunner.executor)
            .scheduleAtFixedRate(
                new GuardedRunnable(taskRunner, false, pollingTask, 4),
                initialDelayMs,
                pollIntervalMs,
                TimeUnit.MILLISECONDS
            );

        // A second startPolling replaces the stored future, so stopPolling can cancel only the
        // most recent schedule.
        pollingFuture.set(future);
    }

    /**
     * Cancels the scheduled polling task, if any.
     */
    @Override
    public final void stopPolling(NoOpCallback2 onCompleteListener) {
        // getAndSet(null) lets only one caller obtain the future, so repeated stops cancel it at
        // most once and a stop before any start does nothing; cancel(true) may interrupt a run in
        // progress.
        final Future<?> currentFuture = pollingFuture.getAndSet(null);

        if (currentFuture != null) {
            currentFuture.cancel(true);
        }
    }
}
