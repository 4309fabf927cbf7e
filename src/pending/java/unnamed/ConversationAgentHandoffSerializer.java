/*
 * Serializes and deserializes a structure of two strings, "type" and "conversationId", decoding
 * into a ConversationAgentHandoffEvent and encoding from one. A single instance created in the
 * static block holds the descriptor, which lists both elements as required. Decoding takes the
 * sequential path when the decoder offers it. Otherwise it loops over element indices and records
 * each element that arrives in a bit mask passed to the event's constructor.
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

public final class ConversationAgentHandoffSerializer implements GeneratedSerializer {
    public static final ConversationAgentHandoffSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ConversationAgentHandoffSerializer serializer = new ConversationAgentHandoffSerializer();
        INSTANCE = serializer;
        // The second argument links the descriptor back to this serializer; the element count 2
        // must match the addElement calls below, and false marks each element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Communication.ConversationAgentHandoff", serializer, 2);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("conversationId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ConversationAgentHandoffSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String type;
        String conversationId;
        int mask;
        // In sequential mode the decoder supplies every element in index order, so both are read
        // directly and mask is set to 3, meaning both bits.
        if (compositeDecoder.decodeSequentially()) {
            type = compositeDecoder.decodeStringElement(descriptor, 0);
            conversationId = compositeDecoder.decodeStringElement(descriptor, 1);
            mask = 3;
        } else {
            type = null;
            conversationId = null;
            boolean reading = true;
            mask = 0;

            while(reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 means no more elements; index 0 sets bit 1 and index 1 sets bit 2, so input
                // carrying only conversationId ends with mask 2 and type null.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }

                        conversationId = compositeDecoder.decodeStringElement(descriptor, 1);
                        mask |= 2;
                    } else {
                        type = compositeDecoder.decodeStringElement(descriptor, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        compositeDecoder.endStructure(descriptor);
        return new ConversationAgentHandoffEvent(mask, type, conversationId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConversationAgentHandoffEvent event = (ConversationAgentHandoffEvent)value;
        SerialDescriptor descriptor = ConversationAgentHandoffSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Both strings are written in descriptor order with no default checks, so serialization
        // emits both elements every time.
        compositeEncoder.encodeStringElement(descriptor, 0, event.type);
        compositeEncoder.encodeStringElement(descriptor, 1, event.conversationId);
        compositeEncoder.endStructure(descriptor);
    }
}
