/*
 * Serializes the ContactSuggestionDeleted socket event as a two-element structure of strings, with
 * type at index 0 and contactSuggestionId at index 1. When the decoder allows it, decoding reads
 * both elements in order. Otherwise it loops over the element indices it is given and keeps a
 * bitmask of which ones were seen. The mask and both values go to the event's constructor.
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

public final class ContactSuggestionDeletedSerializer implements GeneratedSerializer {
    public static final ContactSuggestionDeletedSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ContactSuggestionDeletedSerializer contactSuggestionDeletedSerializer = new ContactSuggestionDeletedSerializer();
        INSTANCE = contactSuggestionDeletedSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.ContactSuggestion.ContactSuggestionDeleted", contactSuggestionDeletedSerializer, 2);
        // Both elements are registered as not optional.
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("contactSuggestionId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There is one serializer per element, in descriptor index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String type = null;
        String contactSuggestionId = null;
        int seen;
        // In sequential mode the decoder supplies every element in index order, so both are read
        // without index lookups and the mask is set to 3, meaning both bits.
        if (beginStructure.decodeSequentially()) {
            type = beginStructure.decodeStringElement(serialDescriptor, 0);
            contactSuggestionId = beginStructure.decodeStringElement(serialDescriptor, 1);
            seen = 3;
        } else {
            boolean decoding = true;
            int seenMask = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the structure.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // Bit 1 marks type and bit 2 marks contactSuggestionId; an input holding only
                    // type ends with a mask of 1 and a null contactSuggestionId.
                    type = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    contactSuggestionId = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    // An index other than 0 or 1 goes to CompositeAdapter.throwUnknownField.
                    CompositeAdapter.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            seen = seenMask;
        }
        // endStructure is called only after all elements are consumed, in either mode.
        beginStructure.endStructure(serialDescriptor);
        return new ContactSuggestionDeleted(seen, type, contactSuggestionId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContactSuggestionDeleted event = (ContactSuggestionDeleted) obj;
        encoder.getClass();
        event.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both strings are always written, in index order, with no default skipping.
        beginStructure.encodeStringElement(serialDescriptor, 0, event.type);
        beginStructure.encodeStringElement(serialDescriptor, 1, event.contactSuggestionId);
        beginStructure.endStructure(serialDescriptor);
    }
}
