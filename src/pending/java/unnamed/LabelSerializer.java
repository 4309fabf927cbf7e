/*
 * Converts a LabelUpdateLabel to and from any kotlinx.serialization format as a structure of seven
 * string elements: a required id followed by six optional, nullable fields. The static descriptor
 * fixes the element names and their indexes 0 to 6, and childSerializers, deserialize and
 * serialize all rely on that same order. Decoding gathers the values into locals and records in a
 * bit mask which elements arrived, then passes the mask to the LabelUpdateLabel constructor.
 * Encoding always writes id and writes each other field only when it is non-null or the encoder
 * asks for defaults.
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

public final class LabelSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it already exists when the block hands it
     * to the descriptor as its owning serializer.
     */
    public static final LabelSerializer INSTANCE = new LabelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Communication.LabelUpdate.Label", INSTANCE, 7);
        // The second argument marks whether an element may be missing; id is the only element
        // marked as required.
        generatedSerialDescriptor.addElement("id", false);
        generatedSerialDescriptor.addElement("name", true);
        generatedSerialDescriptor.addElement("description", true);
        generatedSerialDescriptor.addElement("emoji", true);
        generatedSerialDescriptor.addElement("phoneNumberId", true);
        generatedSerialDescriptor.addElement("archivedAt", true);
        generatedSerialDescriptor.addElement("updatedAt", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Supplies one serializer per element, in descriptor order: a plain string serializer for
        // id and nullable string serializers for the six optional fields.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // A format that reports sequential decoding supplies every element in descriptor order, so
        // all seven are read by index without asking which element comes next.
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        String id = null;
        String name = null;
        String description = null;
        String emoji = null;
        String phoneNumberId = null;
        String archivedAt = null;
        String updatedAt = null;
        // bit mask of the elements that were present
        int i;
        if (decodeSequentially) {
            id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            emoji = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            phoneNumberId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            archivedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            updatedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            // 127 has the low seven bits set, which marks all seven elements as present.
            i = 127;
        } else {
            i = 0;
            boolean decoding = true;
            while (decoding) {
                // In indexed mode the decoder is asked for the next element each time, so fields
                // may arrive in any order or be left out. The value -1 signals the end of the
                // structure.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // Each element sets its own bit, 1 shifted left by its index. For input
                        // that carries only id and emoji, the mask ends as 1 | 8 = 9.
                        i |= 1;
                        break;
                    case 1:
                        // The value held so far is passed in as the previous value, and whatever
                        // the call returns replaces it. This also applies when an element repeats.
                        name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                        i |= 2;
                        break;
                    case 2:
                        description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
                        i |= 4;
                        break;
                    case 3:
                        emoji = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, emoji);
                        i |= 8;
                        break;
                    case 4:
                        phoneNumberId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, phoneNumberId);
                        i |= 16;
                        break;
                    case 5:
                        archivedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, archivedAt);
                        i |= 32;
                        break;
                    case 6:
                        updatedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, updatedAt);
                        i |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 is passed to throwUnknownField.
                        CompositeAdapter.throwUnknownField(index);
                        return null;
                }
            }
        }
        // Closes the structure opened by beginStructure; this happens only after every element has
        // been read.
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor receives the presence mask first, followed by the seven values in
        // descriptor order.
        return new LabelUpdateLabel(i, id, name, description, emoji, phoneNumberId, archivedAt, updatedAt);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        LabelUpdateLabel labelUpdateLabel = (LabelUpdateLabel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String id = labelUpdateLabel.id;
        String updatedAt = labelUpdateLabel.updatedAt;
        String archivedAt = labelUpdateLabel.archivedAt;
        String phoneNumberId = labelUpdateLabel.phoneNumberId;
        String emoji = labelUpdateLabel.emoji;
        String description = labelUpdateLabel.description;
        String name = labelUpdateLabel.name;
        // id has no presence check and is always written first.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, id);
        // An optional field that is null is skipped unless the encoder asks for default values.
        // For example, a label with only id and name set writes elements 0 and 1.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || description != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || emoji != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, emoji);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || phoneNumberId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, phoneNumberId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || archivedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, archivedAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || updatedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, updatedAt);
        }
        // Closes the structure begun above once all the selected elements have been written.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
