/*
 * A shared aggregation choice that accepts only gauge and observable-gauge instruments and builds
 * a LastValueRecorder for each one, picked by the instrument's value type.
 */
package unnamed;

import io.opentelemetry.sdk.common.export.MemoryMode;
import io.opentelemetry.sdk.metrics.InstrumentType;

public final class LastValueAggregator implements AggregationSelector, MetricAggregatorFactory {
    public static final LastValueAggregator INSTANCE = new LastValueAggregator();

    @Override
    public ValueAggregator getAggregator(InstrumentInfo descriptor, ActivityTypeMapper writer, MemoryMode mode) {
        // Each aggregator gets a GeoWriter whose BoundedQueue capacity equals the number of
        // available processors at call time.
        GeoWriter geoWriter = new GeoWriter(writer, false, new BoundedQueue(Runtime.getRuntime().availableProcessors(), io.opentelemetry.sdk.common.internal.a.a()), 9);
        int ordinal = descriptor.valueType.ordinal();
        if (ordinal == 0) {
            return new LastValueRecorder(geoWriter, mode, 1);
        }
        if (ordinal == 1) {
            return new LastValueRecorder(geoWriter, mode, 0);
        }
        // Any value type other than the first two ordinals is rejected with an illegal-argument
        // error.
        ArgumentChecks.throwIllegalArgument("Invalid instrument value type");
        return null;
    }

    @Override
    public boolean isSupported(InstrumentInfo descriptor) {
        InstrumentType type = descriptor.type;
        return type == InstrumentType.OBSERVABLE_GAUGE || type == InstrumentType.GAUGE;
    }

    @Override
    public String toString() {
        return "LastValueAggregation";
    }
}
