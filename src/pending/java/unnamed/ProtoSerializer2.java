/*
 * Computes the size of a SumPoints message and writes it: repeated data points, an aggregation
 * temporality field and a monotonic flag. getSerializedSize and writeValue cover the same fields
 * with the same rule for the flag, so the computed size matches the bytes written. A change to one
 * needs the same change in the other.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProtoSerializer2 implements SerializedSizeWriter {
    public static final ProtoSerializer2 INSTANCE = new ProtoSerializer2();
    public static final Logger3 sizeAdapter;
    public static final Logger3 writeAdapter;

    static {
        AtomicInteger idCounter = SlotTableBuffer.idCounter;
        sizeAdapter = new Logger3();
        writeAdapter = new Logger3();
    }

    @Override
    public final int getSerializedSize(Object value, SlotTableBuffer context) {
        SumPoints item = (SumPoints)value;
        // Data-point sizes are computed with sizeAdapter, while writeValue uses the separate
        // writeAdapter.
        int dataPointsSize = AbstractComponentRegistry.getSize(SumProtoFields.dataPointsField, item.dataPoints, DataPointSerializer.INSTANCE, context, sizeAdapter);
        int size = ProtoSizes.sizeOfIntField(SumProtoFields.aggregationTemporalityField, UiHelpers4.toTemporalityOption(item.aggregationTemporality)) + dataPointsSize;
        ProtoFieldInfo isMonotonicField = SumProtoFields.isMonotonicField;
        int monotonicSize;
        // A false flag adds nothing, which matches writeValue skipping it. Example: with a tag
        // size of 1, a true flag adds 2 bytes.
        if (!item.isMonotonic) {
            monotonicSize = 0;
        } else {
            int tagSize = isMonotonicField.tagSize;
            int boolSize = WireSizes.boolSize;
            // tag plus one byte for the value
            monotonicSize = tagSize + 1;
        }
        return monotonicSize + size;
    }

    @Override
    public final void writeValue(AbstractProtoWriter writer, Object value, SlotTableBuffer context) throws IOException {
        SumPoints item = (SumPoints)value;
        writer.writeRepeated(SumProtoFields.dataPointsField, item.dataPoints, DataPointSerializer.INSTANCE, context, writeAdapter);
        writer.writeByteString(SumProtoFields.aggregationTemporalityField, UiHelpers4.toTemporalityOption(item.aggregationTemporality));
        ProtoFieldInfo isMonotonicField = SumProtoFields.isMonotonicField;
        boolean isMonotonic = item.isMonotonic;
        if (!isMonotonic) {
            return;
        }
        writer.writeBool(isMonotonicField, isMonotonic);
    }
}
