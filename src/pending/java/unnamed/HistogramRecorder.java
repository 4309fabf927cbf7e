/*
 * Records double measurements into a histogram sink, along with their attributes and the current
 * context. Negative values are rejected: they log a rate-limited warning naming the instrument and
 * never reach the sink.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public class HistogramRecorder extends SyncSubscriptionOnInvoke implements DoubleProgressCallback {

    public static final Logger logger = Logger.getLogger(HistogramRecorder.class.getName());
    /**
     * Wraps the shared class logger so repeated negative recordings do not flood the log.
     */
    public final RateLimitedLogger delegateLogger = new RateLimitedLogger(HistogramRecorder.logger);
    public final NumericValueSink histogramSink;

    public HistogramRecorder(InstrumentDescriptor descriptor, TickSource tickerSource, NumericValueSink histogramSink) {
        super(descriptor, tickerSource);
        this.histogramSink = histogramSink;
    }

    @Override
    public final void onProgress(double value, SortedEntryMap attributes) {
        // The context is captured before validation, at the moment the value is recorded.
        OtelContext context = OtelContext.current();
        // Only values strictly below zero are rejected, so 0.0 is recorded, -1.0 is dropped with a
        // warning, and NaN passes this check.
        if (value < 0.0) {
            Level level = Level.WARNING;
            StringBuilder builder = new StringBuilder("Histograms can only record non-negative values. Instrument ");
            String message = StringBuilderUtils.appendWithSuffix(descriptor.name, " has recorded a negative value.", builder);
            delegateLogger.log(level, message, null);
            return;
        }
        histogramSink.emitDouble(value, attributes, context);
    }
}
