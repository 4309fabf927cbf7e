/*
 * Sizes and writes the points of a GaugePoints value as repeated DATA_POINTS messages through one
 * shared INSTANCE. Both methods pass the same field key, list and ListEncoding.MESSAGES, so the
 * computed size describes the bytes that are written; sizing uses sizeAdapter and writing uses
 * writeAdapter.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class GaugePointsSerializer implements SerializedSizeWriter {
    public static final GaugePointsSerializer INSTANCE;
    public static final Logger3 sizeAdapter;
    public static final Logger3 writeAdapter;

    static {
        GaugePointsSerializer gaugePointsSerializer = new GaugePointsSerializer();
        INSTANCE = gaugePointsSerializer;
        AtomicInteger idCounter = SlotTableBuffer.idCounter;
        sizeAdapter = new Logger3();
        writeAdapter = new Logger3();
    }

    /**
     * obj must be a GaugePoints, or the cast throws ClassCastException.
     */
    @Override
    public int getSerializedSize(Object obj, SlotTableBuffer protoBuffer) {
        return WireSizeUtil.repeatedSize(MetricKeys.DATA_POINTS, ((GaugePoints) obj).points, ListEncoding.MESSAGES, protoBuffer, sizeAdapter);
    }

    @Override
    public void writeValue(AbstractProtoWriter writer, Object obj, SlotTableBuffer outputStream) throws IOException {
        writer.writeRepeated(MetricKeys.DATA_POINTS, ((GaugePoints) obj).points, ListEncoding.MESSAGES, outputStream, writeAdapter);
    }
}
