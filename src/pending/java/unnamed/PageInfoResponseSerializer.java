/*
 * Converts page-info data to and from kotlinx.serialization formats: two nullable booleans for
 * whether a next or previous page exists, and two nullable string ids for the start and end. One
 * shared instance and a four-element descriptor are built at class load. deserialize reads the
 * elements into locals and packs which ones were seen into a bitmask passed to PageInfo2.
 * serialize writes each field back by the same index. All four elements are optional, so input may
 * omit any of them.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PageInfoResponseSerializer implements GeneratedSerializer {
    public static final PageInfoResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PageInfoResponseSerializer serializer = new PageInfoResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.paging.PageInfoResponse", serializer, 4);
        // true marks each element optional, so absent keys are allowed while decoding.
        generatedDescriptor.addElement("hasNextPage", true);
        generatedDescriptor.addElement("hasPreviousPage", true);
        generatedDescriptor.addElement("startId", true);
        generatedDescriptor.addElement("endId", true);
        descriptor = generatedDescriptor;
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // The order matches descriptor indices 0 to 3, and each child serializer accepts null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Boolean hasPreviousPage;
        String endId;
        String startId;
        int mask;
        Boolean hasNextPage;
        SerialDescriptor desc = PageInfoResponseSerializer.descriptor;
        // beginStructure and endStructure bracket all reads, and endStructure is reached only when
        // decoding finishes without an unknown index.
        CompositeDecoder composite = decoder.beginStructure(desc);
        // In sequential mode every element is read in order, so the mask is 15, with all four bits
        // set.
        if(composite.decodeSequentially()) {
            hasNextPage = (Boolean)composite.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, null);
            hasPreviousPage = (Boolean)composite.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, null);
            startId = (String)composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
            endId = (String)composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
            mask = 15;
        }
        else {
            boolean reading = true;
            mask = 0;
            // Unread fields stay null and their mask bits stay clear.
            hasPreviousPage = null;
            endId = null;
            startId = null;
            hasNextPage = null;
            while(reading) {
                int index = composite.decodeElementIndex(desc);
                if(index != -1) {
                    if(index == 0) {
                        // Passing the previous value lets the decoder build on it if the same
                        // element appears twice.
                        hasNextPage = (Boolean)composite.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, hasNextPage);
                        mask |= 1;
                    }
                    else if(index == 1) {
                        hasPreviousPage = (Boolean)composite.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, hasPreviousPage);
                        mask |= 2;
                    }
                    else if(index == 2) {
                        startId = (String)composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, startId);
                        mask |= 4;
                    }
                    else if(index == 3) {
                        // The bits are 1, 2, 4 and 8 for indices 0 to 3, so input with only
                        // hasNextPage and endId yields 1 | 8 = 9.
                        endId = (String)composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, endId);
                        mask |= 8;
                    }
                    else {
                        // An index outside 0 to 3 is passed to throwUnknownField, and no object is
                        // built.
                        CompositeAdapter.throwUnknownField(index);
                        return null;
                    }
                }
                else {
                    // -1 means the decoder has no more elements.
                    reading = false;
                }
            }
        }
        composite.endStructure(desc);
        return new PageInfo2(mask, hasNextPage, hasPreviousPage, startId, endId);
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return PageInfoResponseSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        PageInfo2 pageInfo = (PageInfo2)value;
        String endId = pageInfo.endId;
        String startId = pageInfo.startId;
        Boolean hasPreviousPage = pageInfo.hasPreviousPage;
        Boolean hasNextPage = pageInfo.hasNextPage;
        SerialDescriptor desc = PageInfoResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // A null field is skipped unless the format asks for defaults to be encoded, so by default
        // only non-null fields appear. For example, hasNextPage true with the rest null writes
        // only element 0.
        if(composite.shouldEncodeElementDefault(desc, 0) || hasNextPage != null) {
            composite.encodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, hasNextPage);
        }
        if(composite.shouldEncodeElementDefault(desc, 1) || hasPreviousPage != null) {
            composite.encodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, hasPreviousPage);
        }
        if(composite.shouldEncodeElementDefault(desc, 2) || startId != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, startId);
        }
        if(composite.shouldEncodeElementDefault(desc, 3) || endId != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, endId);
        }
        composite.endStructure(desc);
    }
}
