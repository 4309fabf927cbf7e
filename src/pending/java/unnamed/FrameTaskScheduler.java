/*
 * A LongCounter whose recordOne adds 1 to the inherited storage, with empty attributes and the
 * current TelemetryContext.
 */
package unnamed;

public final class FrameTaskScheduler
extends LongCounter {
    public FrameTaskScheduler(InstrumentDescriptor instrumentDescriptor, TickSource tickSource, NumericValueSink numericValueSink) {
        super(instrumentDescriptor, tickSource, numericValueSink);
    }

    @Override
    public final void recordOne() {
        TelemetryContext context = TelemetryContext.current();
        // The value 1 goes through the same non-negative check that any recorded value would.
        if (!this.isNonNegative(1L)) {
            return;
        }
        this.storage.recordLong(1L, AttributeList.EMPTY, context);
    }
}
