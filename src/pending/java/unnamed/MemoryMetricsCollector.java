/*
 * Samples the app's Java heap use on a single-thread scheduled executor and turns a reading into a
 * MemoryReading message. startCollecting schedules a MemoryMetricsTask at a fixed rate.
 * buildMemoryMetric builds one reading, stamped with a time taken from a Timer.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryMetricsCollector {

    public static final PerfLogger logger;

    static {
        logger = PerfLogger.getInstance();
    }

    public ScheduledFuture collectionTask;

    /**
     * Stays -1 until startCollecting stores the requested interval.
     */
    public long intervalMillis;
    public final ScheduledExecutorService executor;

    public final ConcurrentLinkedQueue samples;

    public final Runtime runtime;

    public MemoryMetricsCollector() {
        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        final Runtime runtime = Runtime.getRuntime();

        collectionTask = null;
        intervalMillis = -1;
        samples = new ConcurrentLinkedQueue();
        this.executor = executor;
        this.runtime = runtime;
    }

    /**
     * Synchronized so that two callers cannot interleave the interval update and the task
     * assignment.
     */
    public final synchronized void startCollecting(
        final long intervalMillis,
        final Timer startTime
    ) {

        this.intervalMillis = intervalMillis;
        try {
            // The first run starts with no delay, and later runs follow every intervalMillis
            // milliseconds. If the executor rejects the task, a warning is logged and
            // collectionTask keeps its previous value.
            final ScheduledFuture task = executor.scheduleAtFixedRate(
                new MemoryMetricsTask(MemoryMetricsCollector.this, startTime, 0), 0,
                intervalMillis, TimeUnit.MILLISECONDS);

            collectionTask = task;
        } catch (final RejectedExecutionException exception) {
            logger.logWarning("Unable to start collecting Memory Metrics: " + exception.getMessage());
        }
    }

    public final MemoryReading buildMemoryMetric(final Timer startTime) {
        // Without a start time no reading is built, and null is returned.
        if (startTime == null) {
            return null;
        }
        // The client timestamp is the sum of startTime.c and startTime.a().
        final long startTimeUs = startTime.c + startTime.a();

        final AbstractMessageBuilder builder = MemoryReading.newBuilder();

        builder.copyOnWrite();
        ((MemoryReading) builder.instance).setClientTimeUs(startTimeUs);

        final Runtime runtime = this.runtime;
        // Used heap is total memory minus free memory, converted to kilobytes by integer division.
        // For example, 5,242,880 bytes gives 5120 KB, which NumberUtils.toInt then turns into an
        // int.
        final long heapMemoryBytes = runtime.totalMemory() - runtime.freeMemory();
        final int heapMemoryKb = NumberUtils.toInt(heapMemoryBytes / 1024);

        builder.copyOnWrite();
        ((MemoryReading) builder.instance).setUsedAppJavaHeapMemoryKb(heapMemoryKb);

        return (MemoryReading) builder.build();
    }

}
