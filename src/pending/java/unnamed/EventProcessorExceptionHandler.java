/*
 * Handles the death of an event-processor thread. It logs the error, sets a shared AtomicBoolean
 * on the storage object, empties its queue and releases any semaphore attached to the queued
 * messages.
 */
package unnamed;

import com.launchdarkly.logging.LDLogLevel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventProcessorExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final ConsentAwareStorage eventProcessor;

    public EventProcessorExceptionHandler(ConsentAwareStorage eventProcessor) {
        this.eventProcessor = eventProcessor;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        ConsentAwareStorage eventProcessor = this.eventProcessor;
        MultiTypeHolder3 logger = (MultiTypeHolder3) eventProcessor.sdkLogger;
        // The throwable is wrapped and passed as a second log argument next to the raw exception,
        // to fill the two placeholders.
        MultiTypeComponent wrappedEx = ComposeHelpers5.wrapThrowable(e);
        ((Logger4) logger.payload).logError(LDLogLevel.ERROR, "Event processor thread was terminated by an unrecoverable error. No more analytics events will be sent. {} {}", e, wrappedEx);
        ((AtomicBoolean) eventProcessor.fileAgeChecker).set(true);
        // drainTo moves every currently queued message into this list and leaves the queue empty.
        ArrayList messages = new ArrayList();
        ((ArrayBlockingQueue) eventProcessor.fileManager).drainTo(messages);
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            // Releasing each non-null semaphore wakes any thread blocked acquiring it, since no
            // processing thread remains to release it.
            Semaphore semaphore = ((com.launchdarkly.sdk.internal.events.b) iterator.next()).c;
            if (semaphore != null) {
                semaphore.release();
            }
        }
    }
}
