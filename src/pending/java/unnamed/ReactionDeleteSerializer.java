/*
 * A kotlinx.serialization serializer for ReactionDelete, which has two required elements: a string
 * type and a reaction body handled by SocketReactionBodySerializer. deserialize reads both either
 * in fixed order or by element index and records which ones arrived in a bitmask passed to the
 * ReactionDelete constructor. serialize always writes both, in index order.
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

public final class ReactionDeleteSerializer implements GeneratedSerializer {

    public static final ReactionDeleteSerializer INSTANCE = new ReactionDeleteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // A count of 2 and false on both addElement calls make type and reaction required under
        // this serial name.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Communication.ReactionDelete", INSTANCE, 2);
        serialDesc.addElement("type", false);
        serialDesc.addElement("reaction", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: 0 is the String type and 1 is the reaction
        // body.
        return new KSerializer[]{StringSerializer.INSTANCE, SocketReactionBodySerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
        String type = null;
        ReactionInfo reaction = null;
        // i collects one bit for each element received: 1 for type and 2 for reaction, so 3 means
        // both.
        int i = 0;
        boolean reading = true;
        if (decoder2.decodeSequentially()) {
            type = decoder2.decodeStringElement(descriptor2, 0);
            reaction = (ReactionInfo) decoder2.decodeSerializableElement(descriptor2, 1, SocketReactionBodySerializer.INSTANCE, null);
            // both elements are present
            i = 3;
        } else {
            while (reading) {
                int index = decoder2.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        type = decoder2.decodeStringElement(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        // The reaction read so far is passed as previousValue in case the key
                        // repeats.
                        reaction = (ReactionInfo) decoder2.decodeSerializableElement(descriptor2, 1, SocketReactionBodySerializer.INSTANCE, reaction);
                        i |= 2;
                        break;
                    // An index that is not 0, 1 or -1 goes to SerializerErrors.unknownField. If
                    // only type arrives, the loop still ends normally with i = 1 and reaction
                    // null.
                    default:
                        SerializerErrors.unknownField(index);
                        return null;
                }
            }
        }
        decoder2.endStructure(descriptor2);
        // The mask goes in with the values. For example, it is 2 when type never arrived.
        return new ReactionDelete(i, type, reaction);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReactionDelete event = (ReactionDelete) value;
        encoder.getClass();
        event.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Both elements are written unconditionally because neither is optional.
        output.encodeStringElement(descriptor2, 0, event.type);
        output.encodeSerializableElement(descriptor2, 1, SocketReactionBodySerializer.INSTANCE, event.reaction);
        output.endStructure(descriptor2);
    }
}
