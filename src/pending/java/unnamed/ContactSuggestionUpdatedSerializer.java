/*
 * kotlinx.serialization serializer for a ContactSuggestionUpdated event with three required
 * elements: "type" and "status" as strings and "contactSuggestion" as a ContactSuggestionResponse.
 * The descriptor built in the static block fixes the element indices 0, 1 and 2, which
 * deserialize, serialize and childSerializers all rely on. When the decoder allows sequential
 * decoding, deserialization reads the elements in order. Otherwise it loops over element indices
 * and records each one seen as a bit in a mask. A mask short of all three bits raises a
 * missing-field error. Serializing writes the three elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ContactSuggestionUpdatedSerializer implements GeneratedSerializer {
    /**
     * Java runs static initializers in textual order, so this runs before the static block below,
     * which passes INSTANCE to the descriptor. Moving it after that block would hand the
     * descriptor a null serializer.
     */
    public static final ContactSuggestionUpdatedSerializer INSTANCE = new ContactSuggestionUpdatedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The final argument 3 is the element count and must match the three addElement calls.
        // Each false marks an element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.ContactSuggestion.ContactSuggestionUpdated",
                INSTANCE, 3);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("contactSuggestion", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the element indices: two strings, then the nested response.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ContactSuggestionResponseSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);

        String status;
        int mask;
        ContactSuggestionResponse contactSuggestion;
        String type;
        // In sequential mode every element arrives in index order, so the mask is set to 7 (binary
        // 111) without tracking each element.
        if (input.decodeSequentially()) {
            type = input.decodeStringElement(descriptor, 0);
            status = input.decodeStringElement(descriptor, 1);
            contactSuggestion = (ContactSuggestionResponse) input.decodeSerializableElement(descriptor, 2, ContactSuggestionResponseSerializer.INSTANCE, (Object) null);
            mask = 7;
        } else {
            boolean decoding = true;
            int flags = 0;
            type = null;
            contactSuggestion = null;
            status = null;

            while (decoding) {
                // An index of -1 is the decoder's signal that no elements remain.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        type = input.decodeStringElement(descriptor, 0);
                        // Each element sets its own bit: type 1, status 2, contactSuggestion 4.
                        // For example, a payload with only type and contactSuggestion yields a
                        // mask of 5.
                        flags |= 1;
                        break;
                    case 1:
                        status = input.decodeStringElement(descriptor, 1);
                        flags |= 2;
                        break;
                    case 2:
                        // The previously decoded value is passed as the old value, which matters
                        // only if the element appears more than once.
                        contactSuggestion = (ContactSuggestionResponse) input.decodeSerializableElement(descriptor, 2, ContactSuggestionResponseSerializer.INSTANCE, contactSuggestion);
                        flags |= 4;
                        break;
                    default:
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }

            mask = flags;
        }

        input.endStructure(descriptor);
        // A field that was never seen throws MissingFieldException.
        if ((mask & 7) != 7) {
            // The seen mask and the expected 7 let the exception name the absent elements. A mask
            // of 5, for instance, points at status.
            PluginExceptionsKt.throwMissingFieldException(mask, 7, descriptor);
        }
        return new ContactSuggestionUpdated(type, status, contactSuggestion);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContactSuggestionUpdated update = (ContactSuggestionUpdated) value;
        encoder.getClass();
        update.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Elements are encoded in index order to match the descriptor.
        output.encodeStringElement(descriptor, 0, update.getType());
        output.encodeStringElement(descriptor, 1, update.getStatus());
        output.encodeSerializableElement(descriptor, 2, ContactSuggestionResponseSerializer.INSTANCE, update.getContactSuggestion());
        output.endStructure(descriptor);
    }
}
