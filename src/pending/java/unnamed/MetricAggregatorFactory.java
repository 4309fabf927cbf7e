/*
 * Checks whether an instrument is supported and creates its aggregator for a given memory mode.
 */
package unnamed;

import io.opentelemetry.sdk.common.export.MemoryMode;

public interface MetricAggregatorFactory {
    MetricAggregator createAggregator(InstrumentDescriptor descriptor, KindedAdapter adapter, MemoryMode memoryMode);

    boolean isSupported(InstrumentDescriptor descriptor);
}
