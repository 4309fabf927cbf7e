/*
 * Sizes and writes a protobuf message made of a serialized resource, a map of scope entries and a
 * schema URL string. compare computes the encoded length and pushes the serialized resource into
 * the SlotTableBuffer; encode later reads that object back, so encode must follow compare on the
 * same buffer.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProtoSerializer implements ElementCodec {
    public static final ProtoSerializer INSTANCE = new ProtoSerializer();
    public static final Logger3 mapKeyAdapter;
    public static final Logger3 mapValueAdapter;

    static {
        // Reading the counter makes SlotTableBuffer initialize before the adapters are created.
        AtomicInteger counter = SlotTableBuffer.idCounter;
        mapKeyAdapter = new Logger3();
        mapValueAdapter = new Logger3();
    }

    @Override
    public final int compare(Object resourceInfo, Object scopeSpans, SlotTableBuffer requests) {
        ResourceInfo info = (ResourceInfo) resourceInfo;
        Map scopeMap = (Map) scopeSpans;
        // The object pushed here is the one encode writes, so the size counted here and the bytes
        // written later come from the same serialized form.
        SerializedSpanCache serialized = SerializedSpanCache.getOrSerialize(info);
        requests.pushObject(serialized);
        // The result adds the sizes of the three fields in the same order that encode writes them.
        return ProtoSizes.sizeOfMessageField(HeaderSchema.RESOURCE_KEY, serialized)
            + WireSizeUtil.mapFieldSize(HeaderSchema.SCOPE_SPANS_KEY, scopeMap, ValueAdapter.ADAPTER_24, requests, mapValueAdapter)
            + WireSizeUtil.stringFieldSize(HeaderSchema.SCHEMA_URL_KEY, info.schemaUrl, requests);
    }

    @Override
    public final void encode(AbstractProtoWriter writer, Object resourceInfo, Object scopeSpans, SlotTableBuffer requests) {
        ResourceInfo info = (ResourceInfo) resourceInfo;
        Map scopeMap = (Map) scopeSpans;
        SerializedSpanCache serialized = (SerializedSpanCache) requests.readObject(SerializedSpanCache.class);
        writer.writeMessageField(HeaderSchema.RESOURCE_KEY, serialized);
        writer.writeMap(HeaderSchema.SCOPE_SPANS_KEY, scopeMap, ValueAdapter.ADAPTER_24, requests, mapKeyAdapter);
        writer.writeStringOptional(HeaderSchema.SCHEMA_URL_KEY, info.schemaUrl, requests);
    }

}
