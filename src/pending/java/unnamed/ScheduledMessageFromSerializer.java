/*
 * Kotlinx serialization serializer for a structure with two optional nullable string fields,
 * directNumberId at element index 0 and phoneNumberId at index 1, read into and written from
 * FromNumbers. A single descriptor built in the static block fixes those names and indices, and
 * childSerializers, deserialize and serialize all rely on that order. Decoding records which
 * fields arrived in a bit mask passed to FromNumbers. Encoding skips null fields unless the
 * encoder asks for default values.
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

public final class ScheduledMessageFromSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is set before the static block runs, since static initializers run in source order,
     * so the descriptor receives a non-null serializer.
     */
    public static final ScheduledMessageFromSerializer INSTANCE = new ScheduledMessageFromSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.ScheduledMessageResponse.From", ScheduledMessageFromSerializer.INSTANCE, 2);
        // The second argument marks each element optional, so input may leave out either field.
        serialDescriptor.addElement("directNumberId", true);
        serialDescriptor.addElement("phoneNumberId", true);
        descriptor = serialDescriptor;
    }

    /**
     * Serializers are listed in element-index order, and both accept null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer serializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        String phoneNumberId;
        String directNumberId;
        int seenMask;
        // A null decoder fails here with NullPointerException before anything is read.
        decoder.getClass();
        SerialDescriptor descriptor = ScheduledMessageFromSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Sequential mode reads both elements in index order with no previous value and counts
        // both as seen, giving mask 3 (binary 11).
        if(input.decodeSequentially()) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            directNumberId = input.decodeNullableSerializableElement(descriptor, 0, serializer, null);
            phoneNumberId = input.decodeNullableSerializableElement(descriptor, 1, serializer, null);
            seenMask = 3;
        }
        else {
            String phoneNumberValue = null;
            String directNumberValue = null;
            // Bit 1 means directNumberId was read and bit 2 means phoneNumberId was read; an
            // absent field stays null and leaves its bit clear.
            seenMask = 0;
            boolean reading = true;
            while(reading) {
                // -1 marks the end of the structure; each element decoder gets the field's earlier
                // value, so a repeated field is decoded with that value available.
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        directNumberId = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, directNumberValue);
                        seenMask |= 1;
                        directNumberValue = directNumberId;
                        break;
                    }
                    case 1: {
                        phoneNumberValue = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, phoneNumberValue);
                        seenMask |= 2;
                        break;
                    }
                    // An index other than 0 or 1 goes to CompositeAdapter.throwUnknownField, and
                    // the method returns null without ending the structure.
                    default: {
                        CompositeAdapter.throwUnknownField(index);
                        return null;
                    }
                }
            }
            phoneNumberId = phoneNumberValue;
            directNumberId = directNumberValue;
        }
        input.endStructure(descriptor);
        // Example: input holding only phoneNumberId "p" gives mask 2, a null directNumberId and
        // phoneNumberId "p".
        return new FromNumbers(seenMask, directNumberId, phoneNumberId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ScheduledMessageFromSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        FromNumbers from = (FromNumbers)value;
        // The value must be a FromNumbers, and a null encoder or value fails here before anything
        // is written.
        encoder.getClass();
        from.getClass();
        String phoneNumberId = from.phoneNumberId;
        String directNumberId = from.directNumberId;
        SerialDescriptor descriptor = ScheduledMessageFromSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each field is written when it is non-null or when the encoder wants defaults. Example:
        // directNumberId "d" with a null phoneNumberId writes only element 0, unless defaults are
        // requested.
        if(output.shouldEncodeElementDefault(descriptor, 0) || directNumberId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, directNumberId);
        }
        if(output.shouldEncodeElementDefault(descriptor, 1) || phoneNumberId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, phoneNumberId);
        }
        output.endStructure(descriptor);
    }
}
