/*
 * Runs a daemon worker that takes EventPayload items from a shared blocking queue, writes each
 * payload's summary and events as UTF-8 into a byte buffer and sends the bytes to the storage
 * endpoint. Each response feeds the ConsentAwareStorage reached through holder.delegate: a
 * response date is stored in a shared AtomicLong, and a disable signal sets a shared
 * AtomicBoolean. After every payload, whether it succeeded or failed, the shared inFlight counter
 * drops by one and its waiters are woken.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

final public class   EventProcessorThread implements Runnable {

    public final       MultiTypeHolder3                   logger;

    public final       Thread                      thread;
    public final       ArrayBlockingQueue          queue;
    public final       IdentityVerificationController               holder;
    public final       MultiTypeHolder3                   encoder;
    public final       EventStorage                transport;
    public final       AtomicInteger               inFlight;
    public final       AtomicBoolean               stopped;

    public EventProcessorThread(
        EventStorage                   client,
        IdentityVerificationController holder,
        ArrayBlockingQueue             queue,
        AtomicInteger                  inFlight,
        EventThreadFactory             factory,
        MultiTypeHolder3              logger
        ) {
        this.transport = client;
        this.encoder = new MultiTypeHolder3(client);
        this.holder = holder;
        this.queue = queue;
        this.inFlight = inFlight;
        this.stopped = new AtomicBoolean(false);
        this.logger = logger;
        // All fields are assigned before newThread and start, so run sees them set; daemon status
        // keeps this worker from holding the JVM open.
        this.thread = factory.newThread(this);
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public final void run() {
        // stopped is read only between payloads, so a worker blocked in take waits until an item
        // arrives or the thread is interrupted.
        while(!stopped.get()) {
            try {
                final var   m = (EventPayload) queue.take();
                try {
                    final var   out = new ByteArrayOutputStream(2000);
                    final var   internalWriter = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")), 2000);
                    final var   numEvents = encoder.writeSummaryAndEvents(
                            m.events,
                            m.summary,
                            internalWriter
                    );
                    // The flush must come before toByteArray, or characters still buffered in the
                    // writer would be missing from the sent body.
                    internalWriter.flush();

                    final var   response = transport
                            .sender
                            .sendEventData(
                                    false,
                                    out.toByteArray(),
                                    numEvents,
                                    transport.endpoint
                                );

                    final var   consentAwareStorage = (ConsentAwareStorage)holder.delegate;
                    final var   date = (Date)response.responseDate;

                    if (date != null) {
                        ((AtomicLong) consentAwareStorage.fileEventListener).set(date.getTime());
                    }
                    if (response.shouldDisable) {
                        ((AtomicBoolean) consentAwareStorage.featureName).set(true);
                    }
                }
                catch (final Exception e) {
                    // A failure in encoding, sending or reading the response is logged and
                    // swallowed, so the loop goes on to the next payload.
                    logger.logError("Unexpected error in event processor: {}", e);
                    logger.logDebug(ComposeHelpers5.wrapThrowable(e));
                }
                // This runs after success or failure alike, so each taken payload releases exactly
                // one count; notifyAll on the counter's monitor wakes threads waiting for it to
                // fall.
                synchronized (inFlight) {
                    inFlight.decrementAndGet();
                    inFlight.notifyAll();
                }
            } catch (final InterruptedException ex) {
                // interrupted while waiting; the loop re-checks the stop flag
            }
        }
    }
}
