/*
 * Read accessors for a message that may hold a gauge, network request or trace metric, each with a
 * presence check.
 */
package unnamed;

import com.google.firebase.perf.v1.NetworkRequestMetric;

public interface PerformanceMetricsOrBuilder extends ProtoMessageOrBuilder {
    PerfGaugeMetric getGaugeMetric();

    NetworkRequestMetric getNetworkRequestMetric();

    PerfTraceMetric getTraceMetric();

    boolean hasGaugeMetric();

    boolean hasNetworkRequestMetric();

    boolean hasTraceMetric();
}
