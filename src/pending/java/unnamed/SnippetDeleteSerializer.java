/*
 * A kotlinx serializer for SnippetDelete with two required elements: "type" as a string at index 0
 * and "message" through SnippetResponseSerializer at index 1. The descriptor is built once in the
 * static block, and its element order must match childSerializers, deserialize and serialize.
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

public final class SnippetDeleteSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;

    public static final SnippetDeleteSerializer instance;

    static {
        SnippetDeleteSerializer serializer = new SnippetDeleteSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Communication.SnippetDelete", serializer, 2);
        // false marks each element as not optional.
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("message", false);
        descriptor = serialDescriptor;
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The order follows the element indices: string for type, SnippetResponseSerializer for
        // message.
        return new KSerializer[]{StringSerializer.INSTANCE, SnippetResponseSerializer.instance};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Object message;
        int seenMask;
        // getClass() acts as a null check on the decoder.
        decoder.getClass();
        SerialDescriptor serialDescriptor = SnippetDeleteSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String type = null;
        // When the format decodes in order, both elements are read at their fixed indices and the
        // mask is set to 3 (both bits).
        if(compositeDecoder.decodeSequentially()) {
            String decodedType = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            message = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, SnippetResponseSerializer.instance, null);
            type = decodedType;
            seenMask = 3;
        }
        else {
            Object partialMessage = null;
            int mask = 0;
            boolean decoding = true;
            // Otherwise elements arrive in any order until decodeElementIndex returns -1. Each one
            // sets its bit: 1 for type, 2 for message. Input holding only type ends with mask 1
            // and a null message.
            while(decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        decoding = false;
                        break;
                    }
                    case 0: {
                        type = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        // The previous message is passed back, so a repeated message element is
                        // decoded against the value already read.
                        partialMessage = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, SnippetResponseSerializer.instance, partialMessage);
                        mask |= 2;
                        break;
                    }
                    default: {
                        // Any index other than 0 or 1 goes to
                        // SerializationErrors.throwUnknownField.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }

            seenMask = mask;
            message = partialMessage;
        }

        compositeDecoder.endStructure(serialDescriptor);
        // The mask of elements actually read is passed to SnippetDelete along with the values.
        return new SnippetDelete(seenMask, type, ((CannedMessageRequest)message));
    }

    @Override  // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return SnippetDeleteSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object object) {
        SnippetDelete value = (SnippetDelete)object;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = SnippetDeleteSerializer.descriptor;
        // Writes type, then message, in index order, and closes the structure.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.type);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, SnippetResponseSerializer.instance, value.message);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
