/*
 * Computes the encoded size of a histogram's data points and temporality, and writes them, as
 * protobuf-style fields. getSerializedSize and writeValue cover the same two fields in the same
 * order. A change to one must be repeated in the other, or the computed size will not match the
 * bytes written.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class HistogramDataCodec implements SerializedSizeWriter {
    public static final HistogramDataCodec INSTANCE;
    public static final Logger3 sizeExtensions;
    public static final Logger3 writeExtensions;

    @Override
    public final int getSerializedSize(Object value, SlotTableBuffer context) {
        HistogramData data = (HistogramData) value;
        int repeatedSize = WireSizeUtil.repeatedSize(ProtoFields.DATA_POINTS, data.dataPoints, ProtoTypes.MESSAGE, context, sizeExtensions);
        // The total is the repeated data-point size plus the size of the temporality field after
        // toTemporalityOption converts it.
        return ProtoSizes.sizeOfIntField(ProtoFields.TEMPORALITY, UiHelpers4.toTemporalityOption(data.temporality)) + repeatedSize;
    }

    @Override
    public final void writeValue(AbstractProtoWriter writer, Object value, SlotTableBuffer context) throws IOException {
        HistogramData data = (HistogramData) value;
        writer.writeRepeated(ProtoFields.DATA_POINTS, data.dataPoints, ProtoTypes.MESSAGE, context, writeExtensions);
        writer.writeByteString(ProtoFields.TEMPORALITY, UiHelpers4.toTemporalityOption(data.temporality));
    }

    static {
        INSTANCE = new HistogramDataCodec();
        AtomicInteger counter = SlotTableBuffer.idCounter;
        // The size path and the write path each get their own Logger3 instance.
        sizeExtensions = new Logger3();
        writeExtensions = new Logger3();
    }
}
