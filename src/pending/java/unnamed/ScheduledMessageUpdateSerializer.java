/*
 * kotlinx.serialization serializer for ScheduledMessageUpdate, a structure with two elements: a
 * string type at index 0 and a ScheduledMessageResponse message at index 1, both required in the
 * descriptor. The static block creates the single INSTANCE and its descriptor together, passing
 * the serializer into the descriptor. serialize writes both elements in index order. deserialize
 * reads them either sequentially or by index, records which ones appeared in a bitmask, and passes
 * that mask to the ScheduledMessageUpdate constructor.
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

public final class ScheduledMessageUpdateSerializer implements GeneratedSerializer {
    public static final ScheduledMessageUpdateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the element indices: 0 is the string, 1 is the message.
        return new KSerializer[]{StringSerializer.INSTANCE, ScheduledMessageResponseSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String type;
        Object message;
        int seenMask;
        // In sequential mode the format delivers elements in declared order, so both are read
        // directly and the mask is 3, with both bits set.
        if (beginStructure.decodeSequentially()) {
            type = beginStructure.decodeStringElement(descriptor2, 0);
            message = beginStructure.decodeSerializableElement(descriptor2, 1, ScheduledMessageResponseSerializer.INSTANCE, (Object) null);
            seenMask = 3;
        } else {
            boolean decoding = true;
            seenMask = 0;
            type = null;
            message = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the decoder has no
                // more elements.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    type = beginStructure.decodeStringElement(descriptor2, 0);
                    // Bit 1 marks type as seen and bit 2 marks message. Input carrying only a
                    // message gives mask 2.
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    // The current message is passed as the previous value, so a repeated key is
                    // decoded with the earlier result available.
                    message = beginStructure.decodeSerializableElement(descriptor2, 1, ScheduledMessageResponseSerializer.INSTANCE, message);
                    seenMask |= 2;
                } else {
                    // Indexes above 1 are not elements of this descriptor and go to
                    // CompositeAdapter.throwUnknownField.
                    CompositeAdapter.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        // Closes the structure opened on the same descriptor after all element reads.
        beginStructure.endStructure(descriptor2);
        return new ScheduledMessageUpdate(seenMask, type, (ScheduledMessageResponse) message);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScheduledMessageUpdate scheduledMessageUpdate = (ScheduledMessageUpdate) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, scheduledMessageUpdate.type);
        beginStructure.encodeSerializableElement(descriptor2, 1, ScheduledMessageResponseSerializer.INSTANCE, scheduledMessageUpdate.message);
        beginStructure.endStructure(descriptor2);
    }

    static {
        ScheduledMessageUpdateSerializer scheduledMessageUpdateSerializer = new ScheduledMessageUpdateSerializer();
        INSTANCE = scheduledMessageUpdateSerializer;
        // The element count of 2 must match the two addElement calls below, whose names are the
        // keys formats use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Communication.ScheduledMessageUpdate", scheduledMessageUpdateSerializer, 2);
        // false marks the element as not optional, so it must be present when decoding.
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
