/*
 * Serializes an ActivityCommentUpdate socket event with kotlinx.serialization as a two-element
 * structure: a string type at index 0, and a comment body at index 1 that is handled by
 * SocketActivityCommentBodySerializer. The descriptor is built once and shared by getDescriptor,
 * deserialize and serialize, and childSerializers lists the element serializers in the same index
 * order. Decoding records in a bit mask which elements arrived and passes that mask to the
 * ActivityCommentUpdate constructor.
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

public final class ActivityCommentUpdateSerializer implements GeneratedSerializer<ActivityCommentUpdate> {
    public static final ActivityCommentUpdateSerializer INSTANCE = new ActivityCommentUpdateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 2 must match the elements added below. The order of the addElement
        // calls fixes indices 0 and 1, and false marks both elements as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Communication.ActivityCommentUpdate", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("comment", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Array positions match descriptor indices: position 0 is the string type and position 1
        // is the comment body.
        return new KSerializer[]{StringSerializer.INSTANCE, SocketActivityCommentBodySerializer.INSTANCE};
    }

    @Override
    public ActivityCommentUpdate deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str;
        SocketActivityCommentBody socketActivityCommentBody;
        int i;
        // When the decoder reads elements in order, both are read directly and the mask is set to
        // 3, meaning bits 1 and 2 are both present.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(descriptor2, 0);
            socketActivityCommentBody = beginStructure.decodeSerializableElement(descriptor2, 1, SocketActivityCommentBodySerializer.INSTANCE, null);
            i = 3;
        } else {
            // Otherwise elements may arrive in any order or be missing. Each decoded index sets
            // its bit (type 1, comment 2), so a payload with only the comment yields mask 2 and a
            // null type; an index of -1 ends the loop.
            boolean z = true;
            i = 0;
            str = null;
            socketActivityCommentBody = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // The current body is passed as the previous value, so a repeated comment
                    // element is decoded with the earlier one available.
                    socketActivityCommentBody = beginStructure.decodeSerializableElement(descriptor2, 1, SocketActivityCommentBodySerializer.INSTANCE, socketActivityCommentBody);
                    i |= 2;
                } else {
                    // An index other than 0 or 1 is reported through
                    // SerializerErrors.throwUnknownField.
                    SerializerErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        // endStructure must follow all the reads and come before the object is built.
        beginStructure.endStructure(descriptor2);
        // The mask is passed along with fields that may still be null.
        return new ActivityCommentUpdate(i, str, socketActivityCommentBody);
    }

    @Override
    public void serialize(Encoder encoder, ActivityCommentUpdate activityCommentUpdate) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Both elements are always written, in index order.
        beginStructure.encodeStringElement(descriptor2, 0, activityCommentUpdate.type);
        beginStructure.encodeSerializableElement(descriptor2, 1, SocketActivityCommentBodySerializer.INSTANCE, activityCommentUpdate.comment);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
