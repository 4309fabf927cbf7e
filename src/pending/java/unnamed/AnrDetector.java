/*
 * Detects a stalled main thread. Each run posts a latch task through the main Handler and waits up
 * to one second for the latch. A timeout increments a miss counter shared across runs. At five
 * misses, the thread's id, name and stack, plus attributes from each AnrReporter, are emitted as a
 * device.anr event and the counter resets. run must execute off the main thread, since waiting
 * there would block the task it waits for.
 */
package unnamed;

import android.os.Handler;

import io.opentelemetry.api.common.AttributeType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class AnrDetector implements Runnable {
    public final Handler mainHandler;

    public final Thread mainThread;

    public final OtelEvent eventLogger;

    /**
     * Counts back-to-back timeouts across runs; it is atomic so runs on different threads do not
     * lose increments.
     */
    public final AtomicInteger missCount;

    public final List reporters;

    public AnrDetector(Handler mainHandler, Thread mainThread, OtelEvent eventLogger, ArrayList reporters) {
        super();
        this.mainHandler = mainHandler;
        this.mainThread = mainThread;
        this.eventLogger = eventLogger;
        this.reporters = reporters;
        this.missCount = new AtomicInteger();
    }

    // Posts a probe to the main thread; five consecutive one-second misses are reported as an ANR.
    @Override
    public final void run() {
        StackTraceElement[] stackElements;
        AttributeList attrs;
        long tid;
        CountDownLatch latch = new CountDownLatch(1);
        // Handler.post returns false when the looper is exiting; the run then ends without
        // touching the counter.
        if (!mainHandler.post(new CountDownRunnable(latch, 0))) {
            return;
        }
        // An InterruptedException during the wait ends this run quietly, leaving the miss count as
        // it was.
        try {
            // 1000000000 ns is one second; await returns true only if the latch reached zero in
            // that time, which clears the streak.
            if (latch.await(1000000000L, TimeUnit.NANOSECONDS)) {
                missCount.set(0);
                return;
            }
            // Example: four timeouts leave the count at 4; the fifth makes it 5 and triggers a
            // report, then it resets to 0, so a continuing stall reports again after five more
            // misses.
            if (missCount.incrementAndGet() >= 5) {
                // The stack is read after the fifth timeout, so it shows where the main thread is
                // at that moment.
                stackElements = mainThread.getStackTrace();
                tid = ThreadUtils.getThreadId(mainThread);
                AttributesBuilder builder = new AttributesBuilder();
                builder.putAttribute(AttributeKey.of(AttributeType.LONG, "thread.id"), tid);
                String threadName = mainThread.getName();
                builder.putStringAttribute("thread.name", threadName);
                StringBuilder sb = new StringBuilder();
                int i = 0;
                // Each frame goes on its own line, with a newline after the last frame too.
                while (i < stackElements.length) {
                    sb.append(stackElements[i]).append("\n");
                    i++;
                }
                String stackTrace = sb.toString();
                builder.putStringAttribute("exception.stacktrace", stackTrace);
                Iterator reporterIterator = reporters.iterator();
                // Each reporter gets the current context and the same captured frames, and its
                // attributes are merged into the builder.
                while (reporterIterator.hasNext()) {
                    AnrReporter reporter = (AnrReporter) reporterIterator.next();
                    builder.putAll(reporter.report(OtelContext.current(), stackElements));
                }
                attrs = builder.build();
                AttributesBuilder eventAttributes = new AttributesBuilder();
                eventAttributes.putAll(attrs);
                eventLogger.getLogger().builder("device.anr").setAttributes(eventAttributes.build()).emit();
                missCount.set(0);
            } else {
                return;
            }
        } catch (InterruptedException ignored) {
        }
    }
}
