/*
 * Serializes a resource's attributes once and caches the result per resource. On a cache miss,
 * getOrSerialize turns the attributes into TraceMessage entries, writes them as a ResourceMessage
 * to bytes, stores the bytes with their string form, and returns the new entry. writeTo later
 * replays the stored bytes without serializing again.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class SerializedSpanCache extends CodedValueBase {

    public static final MarshalerCache CACHE = new MarshalerCache();
    public final byte[] bytes;
    public final String cacheKey;

    public SerializedSpanCache(byte[] bytes, String cacheKey) {
        // The base class receives the byte count as this value's size.
        super(bytes.length);
        this.bytes = bytes;
        this.cacheKey = cacheKey;
    }

    public static SerializedSpanCache getOrSerialize(ResourceInfo resourceInfo) {
        MarshalerCache cache = CACHE;
        // A cache hit returns the stored entry without touching the attributes again.
        SerializedSpanCache cached = (SerializedSpanCache) cache.get(resourceInfo);
        if (cached == null) {
            ResourceMessage message = new ResourceMessage(TraceMessage.toTraceMessages(resourceInfo.attributes));
            // The stream is sized from serializedSize up front, so it need not grow when that size
            // is exact.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(message.serializedSize);
            try {
                // keeps the IOException handler valid for the compiler
                if (false) {
                    throw (IOException) null;
                }
                message.writeBinaryTo(byteArrayOutputStream);
            } catch (IOException iOException) {
                // The IOException is rethrown unchecked, so callers need no checked handler.
                throw new UncheckedIOException("Serialization error, this is likely a bug in OpenTelemetry.", iOException);
            }
            String serialized = ProtoSizes.serializeToString(message);
            SerializedSpanCache serializedSpanCache = new SerializedSpanCache(byteArrayOutputStream.toByteArray(), serialized);
            cache.put(resourceInfo, serializedSpanCache);
            return serializedSpanCache;
        }
        return cached;
    }

    @Override
    public final void writeTo(AbstractProtoWriter abstractProtoWriter) {
        byte[] byArray = this.bytes;
        abstractProtoWriter.writeStringBytes(cacheKey, byArray);
    }
}
