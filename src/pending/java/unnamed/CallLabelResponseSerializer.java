/*
 * kotlinx.serialization serializer for CallLabelResponse, a call label made of seven string
 * fields. The static descriptor fixes each element's index, name and optionality.
 * childSerializers, deserialize and serialize all rely on those same indices, from 0 for id to 6
 * for updatedAt. Decoding records which elements arrived in a bitmask that is handed to the
 * CallLabelResponse constructor. Encoding skips null optional fields unless the format asks for
 * defaults. The single shared instance keeps no per-call state.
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

public final class CallLabelResponseSerializer implements GeneratedSerializer  {
    public static final CallLabelResponseSerializer instance = new CallLabelResponseSerializer();

    /**
     * Built once in the static block and returned by getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The element count 7 must match the number of addElement calls. The second argument true
        // marks an element optional, so only id has to appear in the input.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.CallLabelResponse", instance, 7);
        serialDesc.addElement("id", false);
        serialDesc.addElement("name", true);
        serialDesc.addElement("description", true);
        serialDesc.addElement("emoji", true);
        serialDesc.addElement("phoneNumberId", true);
        serialDesc.addElement("archivedAt", true);
        serialDesc.addElement("updatedAt", true);
        descriptor = serialDesc;
    }


    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        int bitmap;
        String id;
        String name;
        String description;
        String emoji;
        String phoneNumberId;
        String archivedAt;
        String updatedAt;
        // In sequential mode the decoder hands over all elements in index order without reporting
        // indices. All seven are read and every presence bit is set: 127 is binary 1111111.
        if (dec.decodeSequentially()) {
            id = dec.decodeStringElement(desc, 0);
            StringSerializer strSer = StringSerializer.INSTANCE;
            name = (String)dec.decodeNullableSerializableElement(desc, 1, strSer, (Object)null);
            description = (String)dec.decodeNullableSerializableElement(desc, 2, strSer, (Object)null);
            emoji = (String)dec.decodeNullableSerializableElement(desc, 3, strSer, (Object)null);
            phoneNumberId = (String)dec.decodeNullableSerializableElement(desc, 4, strSer, (Object)null);
            archivedAt = (String)dec.decodeNullableSerializableElement(desc, 5, strSer, (Object)null);
            updatedAt = (String)dec.decodeNullableSerializableElement(desc, 6, strSer, (Object)null);
            bitmap = 127;
        } else {
            // Otherwise elements can arrive in any order or be missing. Each index read sets bit 1
            // << index; for example, input with only id and emoji gives 1 | 8 = 9.
            boolean decoding = true;
            bitmap = 0;
            id = null;
            name = null;
            updatedAt = null;
            archivedAt = null;
            emoji = null;
            phoneNumberId = null;
            description = null;

            while(decoding) {
                int index = dec.decodeElementIndex(desc);
                switch(index) {
                    // -1 is the decoder's signal that no elements remain.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = dec.decodeStringElement(desc, 0);
                        bitmap |= 1;
                        break;
                    case 1:
                        // The value read so far is passed as the previous value, so a repeated key
                        // hands the decoder what was read before.
                        name = (String)dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        bitmap |= 2;
                        break;
                    case 2:
                        description = (String)dec.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, description);
                        bitmap |= 4;
                        break;
                    case 3:
                        emoji = (String)dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, emoji);
                        bitmap |= 8;
                        break;
                    case 4:
                        phoneNumberId = (String)dec.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, phoneNumberId);
                        bitmap |= 16;
                        break;
                    case 5:
                        archivedAt = (String)dec.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, archivedAt);
                        bitmap |= 32;
                        break;
                    case 6:
                        updatedAt = (String)dec.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, updatedAt);
                        bitmap |= 64;
                        break;
                    // Any index outside 0..6 is handed to SerializerErrors.throwUnknownField.
                    default:
                        SerializerErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        // endStructure must follow the reads on both paths, before the object is built.
        dec.endStructure(desc);
        // The bitmap records which elements were present; any optional element that was missing is
        // still null at this point.
        return new CallLabelResponse(bitmap, id, name, description, emoji, phoneNumberId, archivedAt, updatedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Expects a non-null CallLabelResponse; an object of any other type fails at the cast.
     */
    @Override
    public final void serialize(Encoder encoder, Object object) {
        CallLabelResponse val = (CallLabelResponse)object;
        encoder.getClass();
        val.getClass();

        SerialDescriptor desc = descriptor;
        CompositeEncoder comp = encoder.beginStructure(desc);
        String id = val.id;
        String updatedAt = val.updatedAt;
        String archivedAt = val.archivedAt;
        String phoneNumberId = val.phoneNumberId;
        String emoji = val.emoji;
        String description = val.description;
        String name = val.name;
        // id is always written. Each nullable field is written when it is non-null, or when
        // shouldEncodeElementDefault reports that the format wants defaults. For example, a null
        // emoji is normally left out entirely.
        comp.encodeStringElement(desc, 0, id);
        if (comp.shouldEncodeElementDefault(desc, 1) || name != null) {
            comp.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
        }
        if (comp.shouldEncodeElementDefault(desc, 2) || description != null) {
            comp.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, description);
        }
        if (comp.shouldEncodeElementDefault(desc, 3) || emoji != null) {
            comp.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, emoji);
        }
        if (comp.shouldEncodeElementDefault(desc, 4) || phoneNumberId != null) {
            comp.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, phoneNumberId);
        }
        if (comp.shouldEncodeElementDefault(desc, 5) || archivedAt != null) {
            comp.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, archivedAt);
        }
        if (comp.shouldEncodeElementDefault(desc, 6) || updatedAt != null) {
            comp.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, updatedAt);
        }
        comp.endStructure(desc);
    }
}
