/*
 * Serializes and deserializes ConversationPostRequest with kotlinx.serialization through one
 * shared descriptor that lists seven elements in a fixed order. The static block builds both the
 * singleton and that descriptor. childSerializers, deserialize and serialize all depend on element
 * indices 0 to 6 keeping that order. deserialize builds a bit mask of the elements it read and
 * passes it with the values to the ConversationPostRequest constructor. serialize always writes
 * the three required elements and writes the four optional ones only when they are non-null or
 * when the format asks for defaults.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ConversationPostRequestSerializer implements GeneratedSerializer {
    public static final ConversationPostRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ConversationPostRequestSerializer conversationPostRequestSerializer = new ConversationPostRequestSerializer();
        INSTANCE = conversationPostRequestSerializer;
        // The count of 7 must equal the number of addElement calls below, and each element's index
        // is its position in this list.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.communication.ConversationPostRequest", conversationPostRequestSerializer, 7);
        // The boolean marks an element as optional. activityId, conversationId and to are required
        // (false); phoneNumberId, directNumberId, body and mediaUrl are optional (true).
        pluginGeneratedSerialDescriptor.addElement("activityId", false);
        pluginGeneratedSerialDescriptor.addElement("conversationId", false);
        pluginGeneratedSerialDescriptor.addElement("phoneNumberId", true);
        pluginGeneratedSerialDescriptor.addElement("directNumberId", true);
        pluginGeneratedSerialDescriptor.addElement("to", false);
        pluginGeneratedSerialDescriptor.addElement("body", true);
        pluginGeneratedSerialDescriptor.addElement("mediaUrl", true);
        // The descriptor is published only after all seven elements are added, so every method
        // sees the complete element list.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Only entry 6 of the request's child serializer array is read here; it supplies the
        // serializer for the mediaUrl list.
        Lazy[] lazyArr = ConversationPostRequest.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array must follow descriptor order: indices 0, 1 and 4 are plain strings, 2, 3 and 5
        // are nullable strings, and 6 is the nullable list.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[6].getValue())};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String phoneNumberId = null;
        List mediaUrl;
        String activityId;
        String conversationId;
        String directNumberId;
        String to;
        String body;
        int mask;
        // getClass throws on a null decoder before any structure is opened.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ConversationPostRequest.childSerializers;
        // When the format promises every element in declared order, each element is read directly
        // by index with no index loop.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        if (decodeSequentially) {
            activityId = beginStructure.decodeStringElement(serialDescriptor, 0);
            conversationId = beginStructure.decodeStringElement(serialDescriptor, 1);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            phoneNumberId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            directNumberId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            to = beginStructure.decodeStringElement(serialDescriptor, 4);
            body = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            mediaUrl = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyArr[6].getValue(), null);
            // 127 is binary 1111111, one bit for each of the seven elements, so the sequential
            // path marks all of them as present.
            mask = 127;
        } else {
            boolean z = true;
            mask = 0;
            mediaUrl = null;
            activityId = null;
            conversationId = null;
            directNumberId = null;
            to = null;
            body = null;
            // Reads element indices until decodeElementIndex returns -1, setting bit 1 << index
            // for each element read. For example, an input holding only activityId, conversationId
            // and to ends with mask 1 | 2 | 16 = 19, and the other fields stay null.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        activityId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        conversationId = beginStructure.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The value read so far is passed as the previous value, so if this
                        // element appears again the decoder is given the earlier result.
                        phoneNumberId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, phoneNumberId);
                        mask |= 4;
                        break;
                    case 3:
                        directNumberId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, directNumberId);
                        mask |= 8;
                        break;
                    case 4:
                        to = beginStructure.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        body = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, body);
                        mask |= 32;
                        break;
                    case 6:
                        mediaUrl = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyArr[6].getValue(), mediaUrl);
                        mask |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 goes to CompositeAdapter.throwUnknownField, and
                        // the method returns null without calling endStructure.
                        CompositeAdapter.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure is called only after every element has been read, on both the sequential
        // and the indexed path.
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first, so the constructor receives which of the seven elements were
        // actually present in the input.
        return new ConversationPostRequest(mask, activityId, conversationId, phoneNumberId, directNumberId, to, body, mediaUrl);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ConversationPostRequest conversationPostRequest = (ConversationPostRequest) obj;
        encoder.getClass();
        // Both getClass calls throw on a null encoder or a null request before anything is
        // written.
        conversationPostRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ConversationPostRequest.childSerializers;
        String str = conversationPostRequest.activityId;
        List list = conversationPostRequest.mediaUrl;
        String str2 = conversationPostRequest.body;
        String str3 = conversationPostRequest.directNumberId;
        String str4 = conversationPostRequest.phoneNumberId;
        // Elements 0, 1 and 4 are required, so they are always written, in index order.
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        beginStructure.encodeStringElement(serialDescriptor, 1, conversationPostRequest.conversationId);
        // An optional element is written when it is non-null or when the format asks for default
        // values to be encoded. For example, a null phoneNumberId with defaults off is left out of
        // the output entirely.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || str4 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str4);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || str3 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str3);
        }
        beginStructure.encodeStringElement(serialDescriptor, 4, conversationPostRequest.to);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str2);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || list != null) {
            // mediaUrl uses the same lazily created list serializer that childSerializers and
            // deserialize use for index 6.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, (SerializationStrategy) lazyArr[6].getValue(), list);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
