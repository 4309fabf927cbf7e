/*
 * Aggregation that supports every instrument and always returns the shared
 * NoopMetricsFactory.INSTANCE as its aggregator, whatever the descriptor, adapter or memory mode.
 */
package unnamed;

import io.opentelemetry.sdk.common.export.MemoryMode;

public final class DropAggregation implements MetricAggregation, MetricAggregatorFactory {
    /**
     * The class has no fields, so one shared instance serves all callers.
     */
    public static final DropAggregation INSTANCE = new DropAggregation();

    @Override
    public final RecordCombiner createAggregator(InstrumentDescriptor instrumentDescriptor, KindedAdapter kindedAdapter, MemoryMode memoryMode) {
        return NoopMetricsFactory.INSTANCE;
    }

    @Override
    public final boolean isSupported(InstrumentDescriptor instrumentDescriptor) {
        return true;
    }

    @Override
    public final String toString() {
        return "DropAggregation";
    }
}
