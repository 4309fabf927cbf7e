/*
 * Builder for GaugeMetric messages, created from a default instance. Its four methods forward a
 * session id, metadata, and memory or CPU readings to the wrapped instance.
 */
package unnamed;

public final class GaugeMetricBuilder extends MessageBuilder implements MessageOrBuilder {
    public GaugeMetricBuilder(com.google.protobuf.m defaultInstance) {
        super(defaultInstance);
    }

    public final void addAndroidMemoryReadings2(AndroidMemoryReading reading) {
        // Each mutator first calls copyOnWrite and only then casts instance to GaugeMetric and
        // applies the change. New mutators should keep this order.
        this.copyOnWrite();
        ((GaugeMetric)this.instance).addAndroidMemoryReadings(reading);
    }

    public final void addCpuMetricReadings2(CpuMetricReading reading) {
        this.copyOnWrite();
        ((GaugeMetric)this.instance).addCpuMetricReadings(reading);
    }

    public final void setGaugeMetadata2(DeviceMemoryConfig metadata) {
        this.copyOnWrite();
        ((GaugeMetric)this.instance).setGaugeMetadata(metadata);
    }

    public final void setSessionId2(String s) {
        this.copyOnWrite();
        ((GaugeMetric)this.instance).setSessionId(s);
    }
}
