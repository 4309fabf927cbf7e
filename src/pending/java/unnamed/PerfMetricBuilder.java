/*
 * Builder view over a PerfMetric message: every getter and has-check reads straight from the
 * message held in instance, so it reports the gauge, network request and trace metrics as they are
 * currently set.
 */
package unnamed;

import com.google.firebase.perf.v1.NetworkRequestMetric;

public final class PerfMetricBuilder extends AbstractMessageBuilder implements PerformanceMetricsOrBuilder {
    public PerfMetricBuilder(com.google.protobuf.m mVar) {
        super(mVar);
    }

    @Override
    public final GaugeMetric getGaugeMetric() {
        return ((PerfMetric) this.instance).getGaugeMetric();
    }

    @Override
    public final NetworkRequestMetric getNetworkRequestMetric() {
        return ((PerfMetric) this.instance).getNetworkRequestMetric();
    }

    @Override
    public final TraceMetric getTraceMetric() {
        return ((PerfMetric) this.instance).getTraceMetric();
    }

    @Override
    public final boolean hasGaugeMetric() {
        return ((PerfMetric) this.instance).hasGaugeMetric();
    }

    @Override
    public final boolean hasNetworkRequestMetric() {
        return ((PerfMetric) this.instance).hasNetworkRequestMetric();
    }

    @Override
    public final boolean hasTraceMetric() {
        return ((PerfMetric) this.instance).hasTraceMetric();
    }
}
