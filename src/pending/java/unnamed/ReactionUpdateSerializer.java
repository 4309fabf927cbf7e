/*
 * kotlinx.serialization serializer for the ReactionUpdate socket event, a structure with two
 * required elements: a string "type" at index 0 and a "reaction" body at index 1 handled by
 * SocketReactionBodySerializer. The singleton and its descriptor are built once in the static
 * block. Decoding tracks which elements it has seen in a bit mask, 1 for type and 2 for reaction,
 * and passes that mask to the ReactionUpdate constructor with the values. Encoding always writes
 * both elements in index order.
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

public final class ReactionUpdateSerializer implements GeneratedSerializer {
    public static final ReactionUpdateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReactionUpdateSerializer reactionUpdateSerializer = new ReactionUpdateSerializer();
        INSTANCE = reactionUpdateSerializer;
        // The serial name and the element count of 2 have to match the elements added below and
        // the child serializer order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Communication.ReactionUpdate", reactionUpdateSerializer, 2);
        // false marks both elements as not optional.
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("reaction", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The order matches element indices: 0 is the string type and 1 is the reaction body.
        return new KSerializer[]{StringSerializer.INSTANCE, SocketReactionBodySerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String type;
        ReactionInfo reactionInfo;
        int i;
        // Sequential decoding reads both elements in index order, so the mask is set to 3 (both
        // seen) without checking.
        if (beginStructure.decodeSequentially()) {
            type = beginStructure.decodeStringElement(serialDescriptor, 0);
            reactionInfo = (ReactionInfo) beginStructure.decodeSerializableElement(serialDescriptor, 1, SocketReactionBodySerializer.INSTANCE, null);
            i = 3;
        } else {
            boolean continueReading = true;
            i = 0;
            type = null;
            reactionInfo = null;
            while (continueReading) {
                // -1 means the input has no more elements and ends the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            // Any index other than 0 or 1 throws for an unknown field.
                            CompositeAdapter.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        // The previous reactionInfo is passed as the old value, so a repeated key
                        // is decoded against it.
                        reactionInfo = (ReactionInfo) beginStructure.decodeSerializableElement(serialDescriptor, 1, SocketReactionBodySerializer.INSTANCE, reactionInfo);
                        // Example: input with only "type" leaves the mask at 1 and reactionInfo
                        // null when the loop ends.
                        i |= 2;
                    } else {
                        type = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    }
                } else {
                    continueReading = false;
                }
            }
        }
        // Closes the structure only after all elements have been read, on both paths.
        beginStructure.endStructure(serialDescriptor);
        return new ReactionUpdate(i, type, reactionInfo);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        ReactionUpdate reactionUpdate = (ReactionUpdate) value;
        encoder.getClass();
        reactionUpdate.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // type is written before reaction, matching the descriptor indices.
        beginStructure.encodeStringElement(serialDescriptor, 0, reactionUpdate.type);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, SocketReactionBodySerializer.INSTANCE, reactionUpdate.reaction);
        beginStructure.endStructure(serialDescriptor);
    }
}
