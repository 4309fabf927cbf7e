/*
 * Records values from asynchronous instrument callbacks into per-reader metric storages. Recording
 * only works while the instrument field holds a reader; it is never set inside this class.
 * recordMeasurement drops a value with a rate-limited log when no reader is set. Otherwise it adds
 * the value to each AsyncMetricStorage in callbackRegistrations bound to that reader, keyed by
 * processed attributes, with the number of keys per storage capped at maxSize.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class CallbackMeasurementRecorder {
    public static final Logger logger = Logger.getLogger(CallbackMeasurementRecorder.class.getName());
    public final ArrayList callbackRegistrations;
    /**
     * volatile, so a reader assigned on one thread is seen by recordMeasurement running on
     * another.
     */
    public volatile RegisteredReader instrument;
    public final RateLimitedLogger safeLogger;
    public final InstrumentDescriptor registry;

    public CallbackMeasurementRecorder(InstrumentDescriptor instrumentDescriptor, ArrayList arrayList) {
        this.safeLogger = new RateLimitedLogger(logger);
        this.registry = instrumentDescriptor;
        this.callbackRegistrations = arrayList;
    }

    public final void recordMeasurement(long j, Attributes attributes) {
        // Read once into a local so the whole call works on one reader even if the field changes
        // meanwhile.
        RegisteredReader registeredReader = this.instrument;
        if (registeredReader == null) {
            RateLimitedLogger rateLimitedLogger = this.safeLogger;
            Level level = Level.FINE;
            StringBuilder sb = new StringBuilder("Measurement recorded for instrument ");
            InstrumentDescriptor instrumentDescriptor = this.registry;
            rateLimitedLogger.log(level, StringBuilders2.appendTwo(instrumentDescriptor.name, " outside callback registered to instrument. Dropping measurement.", sb), null);
            return;
        }
        for (AsyncMetricStorage storage : (ArrayList<AsyncMetricStorage>) this.callbackRegistrations) {
            // Only storages whose resource equals the active reader receive the value.
            if (storage.resource.equals(registeredReader)) {
                int i = storage.maxSize;
                TracingContext.current();
                Attributes processed = storage.attributesProcessor.process(attributes);
                Map map = storage.entries;
                AbstractHistogram abstractHistogram = (AbstractHistogram) map.get(processed);
                if (abstractHistogram == null) {
                    Attributes key = processed;
                    // Once the map holds maxSize keys, a new attribute set is redirected. For
                    // example, with maxSize 2000 and 2000 keys present, a fresh set logs a warning
                    // and uses the OVERFLOW_ATTRIBUTES entry.
                    if (map.size() >= i) {
                        storage.logger.log(Level.WARNING, "Instrument " + storage.scope.instrumentDescriptor.name + " has exceeded the maximum allowed cardinality (" + i + ").", null);
                        key = MetricsRecorder.OVERFLOW_ATTRIBUTES;
                        abstractHistogram = (AbstractHistogram) map.get(key);
                    }
                    if (abstractHistogram == null) {
                        // If the storage supplies no accumulator, the aggregator creates one
                        // starting at the reader's lastTimestamp, or at the storage's startTime
                        // when lastTimestamp is -1.
                        abstractHistogram = storage.createAccumulator();
                        if (abstractHistogram == null) {
                            RecordCombiner recordCombiner = storage.aggregator;
                            long j2 = storage.startTime;
                            long j3 = storage.resource.lastTimestamp;
                            if (j3 != -1) {
                                j2 = j3;
                            }
                            abstractHistogram = recordCombiner.createHandle(j2);
                        }
                        // putIfAbsent settles races: if another thread stored a handle under the
                        // same key first, that handle is used and the new one is dropped.
                        AbstractHistogram abstractHistogram2 = (AbstractHistogram) map.putIfAbsent(key, abstractHistogram);
                        if (abstractHistogram2 != null) {
                            abstractHistogram = abstractHistogram2;
                        }
                    }
                }
                // The processed attributes are passed even when the handle belongs to the overflow
                // entry.
                abstractHistogram.record(j, processed, TracingContext.current());
            }
        }
    }
}
