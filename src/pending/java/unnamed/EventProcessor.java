/*
 * Runs a single consumer thread over a blocking event queue and handles events in batches of up to
 * 50. Each event's enum ordinal selects a storage action, such as writing the event, flushing,
 * sending diagnostics, calling awaitIdle or shutting down. Any attached semaphore is released
 * afterwards, so a caller blocked on it resumes. The loop ends only after the shutdown event.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventProcessor extends Thread {

    public final ConsentAwareStorage context;
    public final ArrayBlockingQueue eventQueue;
    public final BatchBuffer sender;
    public final ArrayBlockingQueue flushQueue;

    public EventProcessor(ConsentAwareStorage storage, ArrayBlockingQueue queue, BatchBuffer buffer, ArrayBlockingQueue flush) {
        this.context = storage;
        this.eventQueue = queue;
        this.sender = buffer;
        this.flushQueue = flush;
    }

    @Override
    public final void run() {
        ArrayBlockingQueue localEventQueue = this.eventQueue;
        ArrayBlockingQueue localFlushQueue = this.flushQueue;
        ConsentAwareStorage storage = this.context;

        MultiTypeHolder3 sdkLogger = (MultiTypeHolder3) storage.sdkLogger;
        AtomicBoolean processingComplete = (AtomicBoolean) storage.batchReader;
        AtomicBoolean isWaitingForFlush = (AtomicBoolean) storage.telemetryFileHelper;

        // A capacity of 50 covers one taken event plus at most 49 drained ones.
        ArrayList batchBuffer = new ArrayList(50);
        boolean shouldExit = false;

        while (!shouldExit) {
            try {
                batchBuffer.clear();
                // take blocks until at least one event exists, then drainTo grabs up to 49 more
                // without blocking, so a batch holds 1 to 50 events.
                batchBuffer.add(localEventQueue.take());
                localEventQueue.drainTo(batchBuffer, 49);

                for (Object eventObj : batchBuffer) {
                    com.launchdarkly.sdk.internal.events.b submittedEvent = (com.launchdarkly.sdk.internal.events.b) eventObj;
                    int typeId = submittedEvent.a.ordinal();

                    switch (typeId) {
                        case 0:
                            storage.writeEvent(submittedEvent.b, this.sender);
                            break;

                        case 1:
                            // Skipped while the isWaitingForFlush flag is set.
                            if (!isWaitingForFlush.get()) {
                                storage.flushBatch(this.sender, localFlushQueue);
                            }
                            break;

                        case 6:
                            storage.shutdown();
                            shouldExit = true;
                            break;

                        case 3:
                            // Both flags must be clear and benchmarkReporter's flag false as well;
                            // the snapshot is taken here, but its task runs later on the executor,
                            // not on this thread.
                            if (!isWaitingForFlush.get() && !processingComplete.get()) {
                                AtomicBoolean atomicOrigin = (AtomicBoolean) storage.benchmarkReporter;
                                if (!atomicOrigin.get()) {
                                    ExecutorService executor = storage.executor;
                                    DiagnosticEvent diagnosticEvent = ((DiagnosticEventSource) storage.pendingFiles).snapshot();
                                    executor.submit(new TaskRunnable3(storage, false, diagnosticEvent, 6));
                                }
                            }
                            break;

                        case 4:
                            if (!isWaitingForFlush.get() && !processingComplete.get()) {
                                // Unlike case 3, diagnostics are sent synchronously on this
                                // thread.
                                storage.sendDiagnostics(this.sender);
                            }
                            break;

                        case 5:
                            storage.awaitIdle();
                            break;
                    }

                    // Released for every handled event, including ordinals with no case such as 2.
                    Semaphore signal = submittedEvent.c;
                    if (signal != null) {
                        signal.release();
                    }

                    // Shutdown returns right after releasing its semaphore, so events later in the
                    // same batch are not handled.
                    if (shouldExit) {
                        return;
                    }
                }
            } catch (InterruptedException e) {
                // interrupted while waiting for events; keep processing
            } catch (Exception e) {
                // Failures are logged at error and debug levels, and the outer loop then starts a
                // new batch.
                sdkLogger.logError("Unexpected error in event processor: {}", e.toString());
                sdkLogger.logDebug(e.toString(), e);
            }
        }
    }
}
