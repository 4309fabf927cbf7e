/*
 * kotlinx.serialization serializer for ConfirmContactSuggestionRequest, with two elements: status
 * as a string and suggestedFields through StringListSerializer. deserialize follows either the
 * sequential path or the indexed loop and records which elements it saw in a bitmask. That bitmask
 * goes to the constructor together with the values. serialize writes both elements in index order
 * between beginStructure and endStructure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ConfirmContactSuggestionRequestSerializer implements GeneratedSerializer {

    public static final ConfirmContactSuggestionRequestSerializer INSTANCE =
            new ConfirmContactSuggestionRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already assigned when the descriptor is
        // created with it. The count 2 matches the two elements added below.
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.contact.ConfirmContactSuggestionRequest", INSTANCE, 2);
        // false marks each element as not optional.
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("suggestedFields", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The array order must match the element indices: 0 is status and 1 is suggestedFields.
        return new KSerializer[]{StringSerializer.INSTANCE, StringListSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = ConfirmContactSuggestionRequestSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String status = null;
        SuggestedFields suggestedFields = null;
        // Bitmask of decoded elements: bit 0 for status, bit 1 for suggestedFields. Input carrying
        // only status leaves it at 1, and input with both leaves it at 3.
        int index = 0;

        // When the decoder reports sequential decoding, both elements are read in order and the
        // mask is set straight to 0b11.
        if (beginStructure.decodeSequentially()) {
            status = beginStructure.decodeStringElement(descriptor, 0);
            suggestedFields = beginStructure.decodeSerializableElement(descriptor, 1, StringListSerializer.INSTANCE, null);
            index = 0b11;
        } else {
            boolean decodingDone = true;
            while (decodingDone) {
                int elementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case 0:
                        status = beginStructure.decodeStringElement(descriptor, 0);
                        index |= 0b01;
                        break;
                    case 1:
                        // The value decoded so far is passed as the previous value, so a repeated
                        // key is decoded against it.
                        suggestedFields = beginStructure.decodeSerializableElement(descriptor, 1, StringListSerializer.INSTANCE, suggestedFields);
                        index |= 0b10;
                        break;
                    // -1 is the decoder's signal that no elements remain; it ends the loop.
                    case -1:
                        decodingDone = false;
                        break;
                    default:
                        // Any other index goes to SerializationErrors.throwUnknownField. The
                        // return then leaves without calling endStructure.
                        SerializationErrors.throwUnknownField(elementIndex);
                        return null;
                }
            }
        }

        beginStructure.endStructure(descriptor);
        return new ConfirmContactSuggestionRequest(index, status, suggestedFields);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ConfirmContactSuggestionRequest request = (ConfirmContactSuggestionRequest) value;
        encoder.getClass();
        request.getClass();

        SerialDescriptor descriptor = ConfirmContactSuggestionRequestSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, request.status);
        beginStructure.encodeSerializableElement(descriptor, 1, StringListSerializer.INSTANCE, request.suggestedFields);
        beginStructure.endStructure(descriptor);
    }
}
