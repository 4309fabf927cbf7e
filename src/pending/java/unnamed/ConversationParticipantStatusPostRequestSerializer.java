/*
 * A kotlinx.serialization serializer for ConversationParticipantStatusPostRequest, which carries
 * two string fields, "effectiveAt" at index 0 and "name" at index 1. The static block builds the
 * single INSTANCE and a descriptor that lists both elements. deserialize reads them either in
 * sequential order or by element index, recording which ones arrived in a bit mask. serialize
 * writes both in index order. Element indices here must stay in line with the descriptor's
 * addElement order and with childSerializers.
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

public final class ConversationParticipantStatusPostRequestSerializer implements GeneratedSerializer {
    public static final ConversationParticipantStatusPostRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ConversationParticipantStatusPostRequestSerializer conversationParticipantStatusPostRequestSerializer = new ConversationParticipantStatusPostRequestSerializer();
        INSTANCE = conversationParticipantStatusPostRequestSerializer;
        // The descriptor takes the request's qualified class name and declares 2 elements. Passing
        // false to addElement marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.communication.ConversationParticipantStatusPostRequest", conversationParticipantStatusPostRequestSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("effectiveAt", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String str;
        String str2;
        int i;
        decoder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        boolean more = true;
        String str3 = null;
        // When the decoder reports sequential decoding, both elements are read in index order with
        // no index lookups, so the mask is 3 with both bits set.
        if (composite.decodeSequentially()) {
            str2 = composite.decodeStringElement(descriptor2, 0);
            str = composite.decodeStringElement(descriptor2, 1);
            i = 3;
        } else {
            String str4 = null;
            i = 0;
            // Otherwise the loop asks for element indices until it gets -1, decoding each string
            // and ORing in its bit. For example, input with only "name" leaves str3 null and a
            // mask of 2. A repeated key overwrites the earlier value.
            while (more) {
                int decodeElementIndex = composite.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    more = false;
                } else if (decodeElementIndex == 0) {
                    str3 = composite.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str4 = composite.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else {
                    // Any index other than 0 or 1 goes to SerializerErrors.throwUnknownField, and
                    // the method returns null without closing the structure.
                    SerializerErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            str2 = str3;
            str = str4;
        }
        // endStructure has to follow the reads so the decoder can finish the object before the
        // request is built.
        composite.endStructure(descriptor2);
        return new ConversationParticipantStatusPostRequest(i, str2, str);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ConversationParticipantStatusPostRequest conversationParticipantStatusPostRequest = (ConversationParticipantStatusPostRequest) obj;
        encoder.getClass();
        conversationParticipantStatusPostRequest.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeStringElement(descriptor2, 0, conversationParticipantStatusPostRequest.effectiveAt);
        composite.encodeStringElement(descriptor2, 1, conversationParticipantStatusPostRequest.name);
        composite.endStructure(descriptor2);
    }
}
