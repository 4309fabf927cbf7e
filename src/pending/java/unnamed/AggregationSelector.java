/*
 * Chooses the aggregation spec to use for each OpenTelemetry instrument type.
 */
package unnamed;

import io.opentelemetry.sdk.metrics.InstrumentType;

public interface AggregationSelector {
    AggregationSpec aggregationFor(InstrumentType instrumentType);
}
