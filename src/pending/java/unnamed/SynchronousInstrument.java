/*
 * Base for instruments that record long and double measurements. The public record methods drop
 * everything while enabled is false, drop NaN doubles with a rate-limited FINE log, and hand the
 * rest to the subclass's doRecordLong or doRecordDouble. The descriptor, aggregator, clock and
 * attributes processor are fixed at construction for subclasses to use.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class SynchronousInstrument implements MeasurementRecorder {
    public static final Logger LOGGER = Logger.getLogger(SynchronousInstrument.class.getName());
    public final RecordCombiner aggregator;
    public final int cardinalityLimit;
    public final Clock2 attributesProcessor;
    public final ValueAdapter clock;
    /**
     * volatile, so a change made on one thread is seen by recording threads without a lock.
     */
    public volatile boolean enabled;
    public final MetricDescriptor descriptor;
    public final RateLimitedLogger logger;

    public SynchronousInstrument(MetricDescriptor descriptor, RecordCombiner aggregator, ValueAdapter clock, Clock2 attributesProcessor, boolean enabled) {
        this.logger = new RateLimitedLogger(LOGGER);
        this.descriptor = descriptor;
        this.aggregator = aggregator;
        this.clock = clock;
        this.attributesProcessor = attributesProcessor;
        // Every instance gets the same limit of 1999; the constructor takes no limit argument.
        this.cardinalityLimit = 1999;
        this.enabled = enabled;
    }

    public abstract void doRecordDouble(double d, SortedEntryMap attributes, OtelContext otelContext);

    public abstract void doRecordLong(long value, SortedEntryMap attributes, OtelContext otelContext);

    @Override
    public final MetricDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void recordDouble(double d, SortedEntryMap attributes, OtelContext context) {
        // Only NaN is rejected; positive and negative infinity pass through to doRecordDouble.
        if (this.enabled && !Double.isNaN(d)) {
            doRecordDouble(d, attributes, context);
            return;
        }
        // A disabled instrument drops NaN without logging, as it drops every other value.
        if (this.enabled) {
            this.logger.log(Level.FINE, "Instrument " + this.descriptor.sourceInstrument.name + " has recorded measurement Not-a-Number (NaN) value with attributes " + attributes + ". Dropping measurement.", null);
        }
    }

    @Override
    public final void recordLong(long value, SortedEntryMap attributes, OtelContext context) {
        if (this.enabled) {
            doRecordLong(value, attributes, context);
        }
    }
}
