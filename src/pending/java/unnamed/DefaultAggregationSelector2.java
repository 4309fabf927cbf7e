/*
 * Returns DefaultAggregationSelector.INSTANCE for every OpenTelemetry instrument type, whatever
 * the argument.
 */
package unnamed;

import io.opentelemetry.sdk.metrics.InstrumentType;

public final class DefaultAggregationSelector2 implements AggregationSelector {
    @Override
    public final MetricAggregation aggregationFor(InstrumentType instrumentType) {
        return DefaultAggregationSelector.INSTANCE;
    }
}
