/*
 * Supplies the exponential-histogram aggregation as a single shared INSTANCE. createAggregator
 * wires a new ExponentialHistogramAggregator on each call, isSupported accepts two instrument
 * types by ordinal, and toString reports fixed settings.
 */
package unnamed;

import io.opentelemetry.sdk.common.export.MemoryMode;
import io.opentelemetry.sdk.common.internal.RandomSupplier;

public final class Base2ExponentialHistogramAggregation implements MetricAggregation, MetricAggregatorFactory {
    public static final Base2ExponentialHistogramAggregation INSTANCE;

    @Override
    public final RecordCombiner createAggregator(final InstrumentDescriptor instrumentDescriptor, final KindedAdapter kindedAdapter, final MemoryMode memoryMode) {
        // The BoundedQueue is sized to the available processor count and draws randomness from
        // OpenTelemetry's platform default supplier.
        return new ExponentialHistogramAggregator(new CacheKeyDescriptor(kindedAdapter, false, new BoundedQueue(Runtime.getRuntime().availableProcessors(), RandomSupplier.platformDefault()), 9), memoryMode);
    }

    @Override
    public final boolean isSupported(final InstrumentDescriptor instrumentDescriptor) {
        final int ordinal = instrumentDescriptor.type.ordinal();
        return ordinal == 0 || ordinal == 2;
    }

    @Override
    public final String toString() {
        return "Base2ExponentialHistogramAggregation{maxBuckets=160,maxScale=20,recordMinMax=true}";
    }

    static {
        INSTANCE = new Base2ExponentialHistogramAggregation();
    }
}
