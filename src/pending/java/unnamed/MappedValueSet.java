/*
 * Protobuf-style writable for the map field described by TraceFieldDescriptors.resourceSpans.
 * buildFrom turns a collection into a map, then computes and stores the encoded size.
 * writeContents later writes that same map. Both passes share one SlotTableBuffer, so buildFrom
 * must run before size or writeContents is called.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class MappedValueSet extends StreamWritable {
    public static final Logger3 SIZE_LOGGER;
    public static final Logger3 WRITE_LOGGER;
    public int count;
    public Map mapping;
    public final SlotTableBuffer writer = new SlotTableBuffer();

    static {
        AtomicInteger idCounter = SlotTableBuffer.idCounter;
        SIZE_LOGGER = new Logger3();
        WRITE_LOGGER = new Logger3();
    }

    public final void buildFrom(Collection collection) {
        boolean empty = collection.isEmpty();
        SlotTableBuffer context = this.writer;
        Map map;
        if (empty) {
            // An empty input skips collectToMap and uses the shared immutable empty map, whose
            // size is still computed below.
            map = Collections.EMPTY_MAP;
        } else {
            map = WireSizeUtil.collectToMap(collection, new DispatchFunction6(29), new TelemetryMapper(0), context);
        }
        this.mapping = map;
        // The size is computed once here and returned by size() until buildFrom runs again.
        this.count = WireSizeUtil.mapFieldSize(TraceFieldDescriptors.resourceSpans, map, ProtoSerializer.INSTANCE, context, SIZE_LOGGER);
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final void writeContents(AbstractProtoWriter abstractProtoWriter) {
        SlotTableBuffer context = this.writer;
        // Both read indexes return to zero so the write pass reads the shared buffer from its
        // start.
        context.intReadIndex = 0;
        context.objectReadIndex = 0;

        abstractProtoWriter.writeMap(TraceFieldDescriptors.resourceSpans, this.mapping, ProtoSerializer.INSTANCE, context, WRITE_LOGGER);
    }
}
