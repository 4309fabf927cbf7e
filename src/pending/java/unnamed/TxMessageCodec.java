/*
 * Sizes and writes an ExponentialHistogramData as two fields. The first is its repeated data
 * points, encoded with ElementCodecs.DATA_POINT. The second is its aggregation temporality,
 * converted by UiHelpers4.toTemporalityOption. getSerializedSize must count exactly what
 * writeValue emits, so both methods cover the same fields with the same conversions.
 */
package unnamed;

import java.io.IOException;

public final class TxMessageCodec implements SerializedSizeWriter {
    /**
     * Separate shared instances are handed to the sizing call and to the writing call.
     */
    public static final Logger3 sizeCodec = new Logger3();
    public static final Logger3 writeCodec = new Logger3();
    public static final TxMessageCodec INSTANCE = new TxMessageCodec();

    @Override
    public final int getSerializedSize(Object value, SlotTableBuffer output) {
        ExponentialHistogramData data = (ExponentialHistogramData) value;
        int size = WireSizeUtil.repeatedSize(MetricDescriptors.DATA_POINTS_FIELD, data.dataPoints, ElementCodecs.DATA_POINT, output, sizeCodec);
        // The total is the data point bytes plus the bytes of the temporality field.
        return ProtoSizes.sizeOfIntField(MetricDescriptors.AGGREGATION_TEMPORALITY_FIELD, UiHelpers4.toTemporalityOption(data.aggregationTemporality)) + size;
    }

    @Override
    public final void writeValue(AbstractProtoWriter writer, Object value, SlotTableBuffer output) throws IOException {
        ExponentialHistogramData data = (ExponentialHistogramData) value;
        // Data points are written before the temporality, the same order in which the size is
        // computed.
        writer.writeRepeated(MetricDescriptors.DATA_POINTS_FIELD, data.dataPoints, ElementCodecs.DATA_POINT, output, writeCodec);
        writer.writeByteString(MetricDescriptors.AGGREGATION_TEMPORALITY_FIELD, UiHelpers4.toTemporalityOption(data.aggregationTemporality));
    }
}
