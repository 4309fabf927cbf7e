/*
 * Defines the contract for exporting metrics, where export, flush and shutdown return result
 * codes. close() shuts down and waits up to 10 seconds. Every instrument type gets the default
 * aggregation selector.
 */
package unnamed;

import io.opentelemetry.sdk.metrics.InstrumentType;

import java.io.Closeable;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

public interface MetricExporter extends MetricExporterSettings, AggregationSelector, Closeable {
    ResultCode export(Collection collection);

    ResultCode flush();

    ResultCode shutdown();

    @Override
    default void close() {
        // Blocks the caller for at most 10 seconds waiting for shutdown.
        shutdown().join(10L, TimeUnit.SECONDS);
    }

    @Override
    default MetricAggregation aggregationFor(InstrumentType instrumentType) {
        return DefaultAggregationSelector.INSTANCE;
    }
}
