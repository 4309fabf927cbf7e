/*
 * Encodes and decodes the ConversationAgentEnabled socket event as a structure of two required
 * strings, using kotlinx.serialization's generated-serializer contract. type sits at index 0 and
 * conversationId at index 1. The descriptor built once in the static block fixes those indexes,
 * and childSerializers, deserialize and serialize all rely on that order. Decoding accepts fields
 * in any order or sequentially, and it fails if either field is missing.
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

public final class ConversationAgentEnabledSerializer implements GeneratedSerializer {

    public static final ConversationAgentEnabledSerializer INSTANCE = new ConversationAgentEnabledSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned first in textual order, so the descriptor built here already refers
        // to a non-null serializer; 2 is the element count.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Communication.ConversationAgentEnabled", INSTANCE, 2);
        // false marks each element as not optional, which is why both mask bits must be set after
        // decoding.
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("conversationId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The entries line up with descriptor indexes 0 and 1, and both are string serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String str;
        String str2;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode both elements are read directly in index order, and the mask is set
        // to 3 at once.
        if (compositeDecoder.decodeSequentially()) {
            str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            str2 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            i = 3;
        } else {
            String type = null;
            String conversationId = null;
            // Bit 1 records type and bit 2 records conversationId. An absent field leaves its bit
            // clear, and a mask other than 3 throws MissingFieldException. For example, only
            // conversationId gives mask 2.
            int mask = 0;
            boolean decoding = true;
            while (true) {
                if (!decoding) {
                    str = type;
                    str2 = conversationId;
                    i = mask;
                    break;
                }
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 means the decoder has no more elements, so the loop exits on its next pass.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    conversationId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    // Any index other than 0 or 1 goes to SerializationErrors.unknownElement, and
                    // no object is returned.
                    SerializationErrors.unknownElement(index);
                    return null;
                }
            }
        }
        // The structure is closed before the mask check, so a missing field is reported only after
        // the input structure has been consumed.
        compositeDecoder.endStructure(serialDescriptor);
        if ((i & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, serialDescriptor);
        }
        return new ConversationAgentEnabled(str, str2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // Fields are written in index order between beginStructure and endStructure. An argument
        // that is not a ConversationAgentEnabled fails with ClassCastException.
        ConversationAgentEnabled conversationAgentEnabled = (ConversationAgentEnabled) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, conversationAgentEnabled.getType());
        compositeEncoder.encodeStringElement(serialDescriptor, 1, conversationAgentEnabled.getConversationId());
        compositeEncoder.endStructure(serialDescriptor);
    }
}
