/*
 * kotlinx.serialization serializer for a scheduled-message delete socket event with two elements:
 * a string "type" at index 0 and a "message" at index 1, handled by
 * ScheduledMessageResponseSerializer. The shared descriptor fixes those indices, and
 * childSerializers, deserialize and serialize all rely on the same order. Decoding records which
 * elements arrived as a bit mask, which is passed to the ScheduledMessageDelete constructor.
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

public final class ScheduledMessageDeleteSerializer implements GeneratedSerializer {
    public static final ScheduledMessageDeleteSerializer INSTANCE;
    /**
     * Built once in the static block. INSTANCE is assigned first because the descriptor
     * constructor receives it.
     */
    private static final SerialDescriptor descriptor;
    
    static {
        INSTANCE = new ScheduledMessageDeleteSerializer();
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Communication.ScheduledMessageDelete", (GeneratedSerializer<?>)ScheduledMessageDeleteSerializer.INSTANCE, 2);
        // false marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }
    
    /**
     * Array positions must match the descriptor indices: the string serializer for 0, the message
     * serializer for 1.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE, (KSerializer)ScheduledMessageResponseSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ScheduledMessageDeleteSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String s;
        ScheduledMessageResponse scheduledMessageResponse;
        // bit mask of the elements that were read
        int n;
        // In sequential mode the format delivers elements in index order, so both are read
        // directly and the mask is set to 3 (bits 1 and 2).
        if (beginStructure.decodeSequentially()) {
            s = beginStructure.decodeStringElement(descriptor, 0);
            scheduledMessageResponse = (ScheduledMessageResponse)beginStructure.decodeSerializableElement(descriptor, 1, ScheduledMessageResponseSerializer.INSTANCE, (Object)null);
            n = 3;
        }
        else {
            s = null;
            scheduledMessageResponse = null;
            n = 0;
            boolean b = true;
            // Otherwise elements arrive in any order until decodeElementIndex returns -1. Index 0
            // sets bit 1 and index 1 sets bit 2; for example, input holding only message ends with
            // n = 2 and s still null. A repeated message passes the earlier value as the previous
            // value.
            while (b) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                int n2;
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            // An index outside 0 and 1 is reported through
                            // SerializerErrors.unknownIndex, and null is returned without ending
                            // the structure.
                            SerializerErrors.unknownIndex(decodeElementIndex);
                            return null;
                        }
                        scheduledMessageResponse = (ScheduledMessageResponse)beginStructure.decodeSerializableElement(descriptor, 1, ScheduledMessageResponseSerializer.INSTANCE, (Object)scheduledMessageResponse);
                        n2 = (n | 0x2);
                    }
                    else {
                        s = beginStructure.decodeStringElement(descriptor, 0);
                        n2 = (n | 0x1);
                    }
                    n = n2;
                }
                else {
                    b = false;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // endStructure runs before the object is built. Elements that never arrived stay null,
        // with their bit clear in n.
        return new ScheduledMessageDelete(n, s, scheduledMessageResponse);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return ScheduledMessageDeleteSerializer.descriptor;
    }
    
    /**
     * Writes both elements in index order between beginStructure and endStructure. The value must
     * be a ScheduledMessageDelete or the cast throws ClassCastException.
     */
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ScheduledMessageDelete scheduledMessageDelete = (ScheduledMessageDelete)o;
        final SerialDescriptor descriptor = ScheduledMessageDeleteSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, scheduledMessageDelete.type);
        beginStructure.encodeSerializableElement(descriptor, 1, ScheduledMessageResponseSerializer.INSTANCE, (Object)scheduledMessageDelete.message);
        beginStructure.endStructure(descriptor);
    }
}
