/*
 * Record combiner that produces nothing. Every handle request, whatever its time argument, returns
 * one shared NoopHandle created with zero and a NoSampleReservoir. Every metric conversion returns
 * EmptyMetricSet.INSTANCE regardless of resource, scope, descriptor, exemplars or temporality. The
 * shared objects and the singleton are built once in the static block.
 */
package unnamed;

import io.opentelemetry.sdk.metrics.data.AggregationTemporality;

import java.util.Collection;

public final class NoopMetricsFactory
        implements RecordCombiner {
    public static final EmptyMetrics
            noopAggregator;
    public static final NoopMetricsFactory INSTANCE;
    public static final NoopHandle emptyMetricData;

    @Override
    public final AbstractHistogram createHandle(final long time) {
        return NoopMetricsFactory.emptyMetricData;
    }

    @Override
    public final MetricData2 toMetricData(
            final ResourceInfo resource,
            final ScopeInfo scope,
            final MetricDescriptor pointData,
            final Collection exemplars,
            final AggregationTemporality temporality) {
        return EmptyMetricSet.INSTANCE;
    }

    static {
        noopAggregator = new EmptyMetrics();
        INSTANCE = new NoopMetricsFactory();
        emptyMetricData = new NoopHandle(0L, new NoSampleReservoir(), true);
    }
}
