/*
 * Mutable holder for a sum metric's data points and their aggregation temporality, with both
 * fields assigned directly by callers.
 */
package unnamed;

import com.squareup.wire.internal.MutableOnWriteList;

import io.opentelemetry.diskbuffering.proto.metrics.v1.AggregationTemporality;

public final class SumMetricData extends UnknownFieldSet {
    public MutableOnWriteList values;
    public AggregationTemporality temporality;
}
