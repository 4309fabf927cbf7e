/*
 * A protobuf codec for a ResourceInfo paired with a map of entries, run in two passes that share a
 * SlotTableBuffer. getSize computes the encoded length and pushes the serialized resource into the
 * buffer. encode later reads that object back by class and writes the resource message, the map
 * and the optional schema URL under the same keys. The map keeps separate caches for the sizing
 * and writing passes.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProtoCodecAdapter implements ElementCodec {
    public static final ProtoCodecAdapter INSTANCE;
    public static final Logger3 writerCache;
    public static final Logger3 sizerCache;

    @Override
    public final int getSize(Object value, Object fields, SlotTableBuffer slotTableBuffer) {
        ResourceInfo resourceInfo = (ResourceInfo) value;
        Map map = (Map) fields;
        SerializedSpanCache orSerialize = SerializedSpanCache.getOrSerialize(resourceInfo);
        // encode reads back this pushed object, so getSize must run before encode for the same
        // value and in the same order across values. Otherwise readObject gets a mismatched entry.
        slotTableBuffer.pushObject(orSerialize);
        return ProtoSizes.sizeOfMessageField(TelemetryKeys.resourceKey, orSerialize) + WireSizeUtil.mapFieldSize(TelemetryKeys.scopeMetricsKey, map, TypedDelegate2.INSTANCE, slotTableBuffer, sizerCache) + WireSizeUtil.stringFieldSize(TelemetryKeys.schemaUrlKey, resourceInfo.schemaUrl, slotTableBuffer);
    }

    @Override
    public final void encode(AbstractProtoWriter abstractProtoWriter, Object value, Object fields, SlotTableBuffer slotTableBuffer) {
        ResourceInfo resourceInfo = (ResourceInfo) value;
        Map map = (Map) fields;
        SerializedSpanCache serializedSpanCache = (SerializedSpanCache) slotTableBuffer.readObject(SerializedSpanCache.class);
        abstractProtoWriter.writeMessageField(TelemetryKeys.resourceKey, serializedSpanCache);
        abstractProtoWriter.writeMap(TelemetryKeys.scopeMetricsKey, map, TypedDelegate2.INSTANCE, slotTableBuffer, writerCache);
        abstractProtoWriter.writeStringOptional(TelemetryKeys.schemaUrlKey, resourceInfo.schemaUrl, slotTableBuffer);
    }

    static {
        ProtoCodecAdapter protoCodecAdapter = new ProtoCodecAdapter();
        INSTANCE = protoCodecAdapter;
        AtomicInteger idCounter = SlotTableBuffer.idCounter;
        writerCache = new Logger3();
        sizerCache = new Logger3();
    }
}
