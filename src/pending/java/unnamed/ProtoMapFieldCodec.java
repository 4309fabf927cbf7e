/*
 * Sizes and writes one encoded message from a ResourceInfo and a map. The message holds a resource
 * message field, a map field encoded entry by entry with ScopeLogsCodec, and an optional schema
 * URL string. sizeOf serializes the resource and pushes it onto the MarshalContext; encode later
 * reads it back with readObject instead of serializing again. encode therefore depends on sizeOf
 * having already run with the same context.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProtoMapFieldCodec implements ElementCodec {
    public static final ProtoMapFieldCodec instance = new ProtoMapFieldCodec();
    public static final ContextKey writeAdapter;
    public static final ContextKey sizeAdapter;

    static {
        AtomicInteger keyIndex = MarshalContext.keyIndex;
        // Separate context keys for the write pass and the size pass
        writeAdapter = new ContextKey();
        sizeAdapter = new ContextKey();
    }

    @Override
    public final int sizeOf(Object obj, Object obj2, MarshalContext context) {
        ResourceInfo resourceInfo = (ResourceInfo) obj;
        Map map = (Map) obj2;
        // getOrSerialize yields the serialized resource that both the size pass and the write pass
        // use.
        SerializedResource orSerialize = SerializedResource.getOrSerialize(resourceInfo);
        context.pushObject(orSerialize);
        int c = ProtoSizes.sizeOfMessageField(ResourceLogsFieldTags.RESOURCE_TAG, orSerialize);
        // The size pass uses sizeAdapter, while encode uses writeAdapter for the same map field.
        // The total so far is the resource field size plus the map field size.
        int mapFieldSize = WireSizeUtil.mapFieldSize(ResourceLogsFieldTags.SCOPE_LOGS_TAG, map, ScopeLogsCodec.instance, context, sizeAdapter) + c;
        // The result adds the schema URL string field size to the running total.
        return WireSizeUtil.stringFieldSize(ResourceLogsFieldTags.SCHEMA_URL_TAG, resourceInfo.schemaUrl, context) + mapFieldSize;
    }

    @Override
    public final void encode(AbstractProtoWriter abstractProtoWriter, Object obj, Object obj2, MarshalContext context) {
        ResourceInfo resourceInfo = (ResourceInfo) obj;
        Map map = (Map) obj2;
        // The object is read back by class from the context, where sizeOf left it.
        SerializedResource serializedResource = (SerializedResource) context.readObject(SerializedResource.class);
        abstractProtoWriter.writeMessageField(ResourceLogsFieldTags.RESOURCE_TAG, serializedResource);
        abstractProtoWriter.writeMap(ResourceLogsFieldTags.SCOPE_LOGS_TAG, map, ScopeLogsCodec.instance, context, writeAdapter);
        abstractProtoWriter.writeStringOptional(ResourceLogsFieldTags.SCHEMA_URL_TAG, resourceInfo.schemaUrl, context);
    }
}
