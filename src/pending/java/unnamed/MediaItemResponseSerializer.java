/*
 * A kotlinx.serialization serializer for MediaItemResponse, which has seven elements: a required
 * string url and optional nullable type, name, duration, transcript, length and id. deserialize
 * reads the elements either in fixed order or by index until the decoder reports the end. It
 * records which elements arrived in a bitmask that goes to the MediaItemResponse constructor along
 * with the values. serialize always writes url and writes each other element only when it is
 * non-null or defaults are requested. Indices 0 to 6 must match across the descriptor,
 * childSerializers, deserialize and serialize.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MediaItemResponseSerializer implements GeneratedSerializer {

    /**
     * INSTANCE must be declared before the static block because the descriptor constructor
     * receives it, and static initialisers run in textual order.
     */
    public static final MediaItemResponseSerializer INSTANCE = new MediaItemResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The second argument of addElement marks an element as optional, so url is the only
        // required element.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.MediaItemResponse", INSTANCE, 7);
        serialDesc.addElement("url", false);
        serialDesc.addElement("type", true);
        serialDesc.addElement("name", true);
        serialDesc.addElement("duration", true);
        serialDesc.addElement("transcript", true);
        serialDesc.addElement("length", true);
        serialDesc.addElement("id", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Listed in index order: a plain String for url, then nullable String, String, Int,
        // String, Long and String for elements 1 to 6.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        String type = null;
        String url;
        String id;
        Long length;
        Integer duration;
        String transcript;
        String name;
        int seenMask;
        // When the decoder reads sequentially, each element is read once at its fixed index with
        // no index lookup.
        if (compositeDecoder.decodeSequentially()) {
            url = compositeDecoder.decodeStringElement(descriptor2, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            type = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
            name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
            duration = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, null);
            transcript = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
            length = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, null);
            id = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, stringSerializer, null);
            // all seven elements are present
            seenMask = 127;
        } else {
            // On the index-driven path, elements may come in any order or be missing, so every
            // value starts as null and the mask starts empty.
            int reading = 1;
            seenMask = 0;
            url = null;
            id = null;
            length = null;
            duration = null;
            transcript = null;
            name = null;
            while (reading != 0) {
                // -1 is the library's end-of-structure signal, and it ends the loop.
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        url = compositeDecoder.decodeStringElement(descriptor2, 0);
                        // Each case sets the bit for its index. For example, if only url and
                        // duration arrive, the mask is 1 | 8 = 9.
                        seenMask |= 1;
                        break;
                    case 1:
                        // The value read so far is passed as previousValue, so for these scalar
                        // serializers a repeated key replaces the earlier value.
                        type = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, type);
                        seenMask |= 2;
                        break;
                    case 2:
                        name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, name);
                        seenMask |= 4;
                        break;
                    case 3:
                        duration = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, duration);
                        seenMask |= 8;
                        break;
                    case 4:
                        transcript = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, transcript);
                        seenMask |= 16;
                        break;
                    case 5:
                        length = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, length);
                        seenMask |= 32;
                        break;
                    case 6:
                        id = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, id);
                        seenMask |= 64;
                        break;
                    // Any other index goes to SerializerErrors.unknownField.
                    default:
                        SerializerErrors.unknownField(index);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // After the mask, the arguments follow element index order: url, type, name, duration,
        // transcript, length, id.
        return new MediaItemResponse(seenMask, url, type, name, duration, transcript, length, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast requires a MediaItemResponse, and getClass throws NullPointerException on a
        // null encoder or value.
        MediaItemResponse response = (MediaItemResponse) value;
        encoder.getClass();
        response.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        String url = response.url;
        String id = response.id;
        Long length = response.length;
        String transcript = response.transcript;
        Integer duration = response.duration;
        String name = response.name;
        String type = response.type;
        // url is written unconditionally as element 0 because it is the one required element.
        output.encodeStringElement(desc, 0, url);
        // A null optional element is left out unless shouldEncodeElementDefault returns true. For
        // example, a null name is written as null only when the format encodes defaults.
        if (output.shouldEncodeElementDefault(desc, 1) || type != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, type);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || name != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, name);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || duration != null) {
            output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, duration);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || transcript != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, transcript);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || length != null) {
            output.encodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, length);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || id != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, id);
        }
        output.endStructure(desc);
    }
}
