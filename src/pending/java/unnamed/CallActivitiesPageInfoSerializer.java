/*
 * A kotlinx.serialization serializer for PageInfo3, whose four cursor fields, startId, endId,
 * prevId and nextId, are all nullable and optional. Decoding reads the fields either in fixed
 * order or in any order, records which ones appeared in a bit mask, and hands the mask and values
 * to the PageInfo3 constructor. Encoding writes each field only when it is non-null or the format
 * asks for defaults. The descriptor's element indices 0 to 3 tie childSerializers, deserialize and
 * serialize together.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CallActivitiesPageInfoSerializer implements GeneratedSerializer
{
    public static final CallActivitiesPageInfoSerializer INSTANCE = new CallActivitiesPageInfoSerializer();

    /**
     * One nullable String serializer per element, in the same index order as the descriptor.
     */
    public final KSerializer[] childSerializers()
    {
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    public final Object deserialize(Decoder decoder)
    {
        int bitMask;

        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        // In sequential mode the format supplies all elements in index order, so each is read
        // directly, and the mask is 15 (binary 1111), marking all four as present.
        if (compositeDecoder.decodeSequentially())
        {
            String startId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            String endId = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            String prevId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
            String nextId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
            bitMask = 15;

            compositeDecoder.endStructure(descriptor);

            return new PageInfo3(bitMask, startId, endId, prevId, nextId);
        }

        // Otherwise, elements may come in any order or be missing, so the loop asks for each next
        // index until the decoder signals the end.
        bitMask = 0;

        String startId = null;
        String endId = null;
        String prevId = null;
        String nextId = null;

        boolean unfinished = true;

        while (unfinished)
        {
            // -1 means no more elements; 0 to 3 select a field; any other value is handed to
            // CompositeAdapter.throwUnknownField.
            int index = compositeDecoder.decodeElementIndex(descriptor);

            switch (index)
            {
                case 0:
                    // The value read so far is passed in as the previous value for that element.
                    startId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, startId);
                    // Bit i records that element i was seen. For example, input with only endId
                    // and nextId gives 2 | 8 = 10.
                    bitMask |= 1;

                    break;
                case 1:
                    endId = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, endId);
                    bitMask |= 2;

                    break;
                case 2:
                    prevId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, prevId);
                    bitMask |= 4;

                    break;
                case 3:
                    nextId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, nextId);
                    bitMask |= 8;

                    break;
                case -1:
                    unfinished = false;

                    break;
                default:
                    CompositeAdapter.throwUnknownField(index);

                    return null;
            }
        }

        compositeDecoder.endStructure(descriptor);

        // Fields that never appeared stay null, and their clear bits let PageInfo3 tell them apart
        // from fields sent as null.
        return new PageInfo3(bitMask, startId, endId, prevId, nextId);
    }

    public final void serialize(Encoder encoder, Object obj)
    {
        // Any object other than a PageInfo3 fails here with ClassCastException.
        PageInfo3 pageInfo = (PageInfo3) obj;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // A null field is left out unless the encoder asks for defaults; this matches the optional
        // flag set in the descriptor.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || pageInfo.startId != null)
        {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, pageInfo.startId);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || pageInfo.endId != null)
        {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, pageInfo.endId);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || pageInfo.prevId != null)
        {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, pageInfo.prevId);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || pageInfo.nextId != null)
        {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, pageInfo.nextId);
        }

        compositeEncoder.endStructure(descriptor);
    }

    /**
     * Built in the static block below. INSTANCE is declared earlier in the source, so it already
     * exists when it is passed to the descriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        // A serial name string and an element count of 4, which must match the four addElement
        // calls.
        PluginGeneratedSerialDescriptor descriptor1 =
                new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.CallActivitiesPageResponse.PageInfo", INSTANCE, 4);

        // The order of these calls sets indices 0 to 3. The true flag marks each element as
        // optional, which is why decoding accepts input where it is missing.
        descriptor1.addElement("startId", true);
        descriptor1.addElement("endId", true);
        descriptor1.addElement("prevId", true);
        descriptor1.addElement("nextId", true);

        descriptor = descriptor1;
    }
}
