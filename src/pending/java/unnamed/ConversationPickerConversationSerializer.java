/*
 * Serializes and deserializes a ConversationPicker$Conversation as a five-element
 * kotlinx.serialization structure. Elements 0 to 2 (id, label, initials) are required strings, and
 * elements 3 and 4 (phoneChannelName, phoneChannelSymbol) are nullable strings marked optional.
 * The static descriptor fixes element names and indices, and childSerializers lists one serializer
 * per index in the same order. Both deserialize and serialize walk the elements by those indices.
 * Decoding records which elements it saw in a bit mask, which is handed to the Conversation
 * constructor along with the values.
 */
package unnamed;

import com.telmelia.featurev2.conversationpicker.ConversationPicker$Conversation;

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

public final class ConversationPickerConversationSerializer implements GeneratedSerializer {
    public static final ConversationPickerConversationSerializer INSTANCE;
    /**
     * Built once in the static block and shared by every encode and decode. Its element order must
     * stay aligned with childSerializers and with the indices used in both methods.
     */
    private static final SerialDescriptor descriptor;

    static {
        ConversationPickerConversationSerializer conversationSerializer = new ConversationPickerConversationSerializer();
        INSTANCE = conversationSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.telmelia.featurev2.conversationpicker.ConversationPicker.Conversation",
                        conversationSerializer, 5);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("initials", false);
        // true marks these two elements optional, so input may leave them out.
        serialDescriptor.addElement("phoneChannelName", true);
        serialDescriptor.addElement("phoneChannelSymbol", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indices 3 and 4 use the nullable wrapper to match the nullable fields. The first three
        // serializers do not accept null.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int bitMask;
        String id;
        String label;
        String initials;
        String phoneChannelName;
        String phoneChannelSymbol;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // When the decoder asks for sequential decoding, all five elements are read in index order
        // without requesting indices. The mask is then 31, with bits 0 to 4 all set.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            label = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            initials = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            // null is passed as the previous value because nothing has been decoded yet.
            phoneChannelName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            phoneChannelSymbol = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
            bitMask = 31;
        } else {
            boolean decoding = true;
            bitMask = 0;
            id = null;
            label = null;
            initials = null;
            phoneChannelName = null;
            phoneChannelSymbol = null;
            // Otherwise the decoder supplies element indices in any order until it returns -1,
            // which ends the structure.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Each element sets bit 1 << index. For example, input with only id, label and
                    // initials gives 1 | 2 | 4 = 7 and leaves both optional fields null.
                    bitMask |= 1;
                } else if (index == 1) {
                    label = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    bitMask |= 2;
                } else if (index == 2) {
                    initials = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    bitMask |= 4;
                } else if (index == 3) {
                    // The value read so far is passed as the previous value, so a repeated element
                    // can build on it.
                    phoneChannelName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, phoneChannelName);
                    bitMask |= 8;
                } else if (index == 4) {
                    phoneChannelSymbol = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, phoneChannelSymbol);
                    bitMask |= 16;
                } else {
                    // An index outside 0 to 4 goes to CompositeAdapter.throwUnknownField, and the
                    // method then returns null without building a Conversation.
                    CompositeAdapter.throwUnknownField(index);
                    return null;
                }
            }
        }
        // Both decoding paths reach endStructure only after every element has been read.
        compositeDecoder.endStructure(serialDescriptor);
        return new ConversationPicker$Conversation(id, label, bitMask, initials, phoneChannelName, phoneChannelSymbol);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConversationPicker$Conversation conversation = (ConversationPicker$Conversation) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String phoneChannelSymbol = conversation.phoneChannelSymbol;
        String phoneChannelName = conversation.phoneChannelName;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, conversation.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, conversation.label);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, conversation.initials);
        // An optional element is written when it is non-null or when the encoder asks for default
        // values. Otherwise a null value is omitted, and the optional flag in the descriptor lets
        // decoding accept its absence.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || phoneChannelName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, phoneChannelName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || phoneChannelSymbol != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, phoneChannelSymbol);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
