/*
 * Encodes a LongPair as two long fields by writing first as currentCacheSizeBytes and second as
 * maxCacheSizeBytes through a JsonFieldWriter. Each field descriptor is built once in the static
 * block with an annotation map that carries its proto field number.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeSerializer implements Encoder2 {
    public static final CacheSizeSerializer INSTANCE = new CacheSizeSerializer();

    public static final FieldDescriptor currentSizeField;
    public static final FieldDescriptor maxSizeField;

    static {
        // The map ties ProtoFieldAnnotation to tag 1, and maxSizeField below gets tag 2; each map
        // is wrapped by unmodifiableCopy before it is stored.
        HashMap mutableMap = RequestHelpers.hashMapOf(ProtoFieldAnnotation.class, new ProtoField(1));
        currentSizeField = new FieldDescriptor("currentCacheSizeBytes", RequestHelpers.unmodifiableCopy(mutableMap));

        HashMap mutableMap2 = RequestHelpers.hashMapOf(ProtoFieldAnnotation.class, new ProtoField(2));
        maxSizeField = new FieldDescriptor("maxCacheSizeBytes", RequestHelpers.unmodifiableCopy(mutableMap2));
    }

    @Override
    public void encode(Object obj, Object encoder) throws IOException {
        // Both casts throw ClassCastException if the object is not a LongPair or the context is
        // not a JsonFieldWriter.
        LongPair longPair = (LongPair) obj;
        JsonFieldWriter objectEncoderContext = (JsonFieldWriter) encoder;
        objectEncoderContext.writeLong(currentSizeField, longPair.first);
        objectEncoderContext.writeLong(maxSizeField, longPair.second);
    }
}
