/*
 * kotlinx.serialization serializer for a participant status, built as Status2, with a required
 * string name and an optional, nullable string effectiveAt. The descriptor set up in the static
 * block lists the two elements in index order: 0 is name and 1 is effectiveAt. childSerializers,
 * deserialize and serialize all depend on that order. Decoding records which elements arrived in a
 * bit mask passed to Status2, and encoding may leave out effectiveAt.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ConversationParticipantStatusSerializer implements GeneratedSerializer {

    public static final ConversationParticipantStatusSerializer INSTANCE = new ConversationParticipantStatusSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 1 uses the nullable wrapper because effectiveAt may be null. The array order must
        // match the descriptor's elements.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder decoderHelper = decoder.beginStructure(descriptor);
        String name = null;
        String effectiveAt = null;
        int bitMask = 0;
        // In sequential mode the format delivers every element in order, so both are read directly
        // and the mask is set to 3, meaning bits 0 and 1.
        if (decoderHelper.decodeSequentially()) {
            name = decoderHelper.decodeStringElement(descriptor, 0);
            effectiveAt = (String) decoderHelper.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            bitMask = 3;
        } else {
            boolean shouldDecode = true;
            while (shouldDecode) {
                // Otherwise elements arrive in any order until decodeElementIndex returns -1. Each
                // element read sets its bit, so a payload holding only name gives a mask of 1.
                int index = decoderHelper.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        shouldDecode = false;
                        break;
                    case 0:
                        name = decoderHelper.decodeStringElement(descriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        effectiveAt = (String) decoderHelper.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, effectiveAt);
                        bitMask |= 2;
                        break;
                    default:
                        CompositeAdapter.throwUnknownField(index);
                        return null;
                }
            }
        }
        decoderHelper.endStructure(descriptor);
        return new Status2(bitMask, name, effectiveAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Status2 self = (Status2) obj;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        String name = self.name;
        String effectiveAt = self.effectiveAt;
        output.encodeStringElement(descriptor, 0, name);
        // effectiveAt is written only when it is non-null or when the format asks for default
        // values to be encoded. Otherwise it is left out, which matches its optional flag in the
        // descriptor.
        if (output.shouldEncodeElementDefault(descriptor, 1) || effectiveAt != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, effectiveAt);
        }
        output.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor asAppended = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Communication.ConversationParticipantStatus.Status", INSTANCE, 2);
        asAppended.addElement("name", false);
        asAppended.addElement("effectiveAt", true);
        descriptor = asAppended;
    }
}
