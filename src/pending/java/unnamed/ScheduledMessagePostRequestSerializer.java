/*
 * Converts ScheduledMessagePostRequest to and from any kotlinx.serialization format through a
 * nine-element descriptor. Element 0, id, is optional and nullable, and elements 1 to 8 are
 * required; mediaUrl at index 5 takes its serializer from the request class's lazy
 * child-serializer table, and every other element is a string. deserialize reads either
 * sequentially or by index and builds a bit mask of the elements it saw, which it passes to the
 * request constructor. serialize writes the elements in index order and leaves id out when it is
 * null and the format skips defaults.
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

public final class ScheduledMessagePostRequestSerializer implements GeneratedSerializer {
    public static final ScheduledMessagePostRequestSerializer INSTANCE = new ScheduledMessagePostRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 9 must match the addElement calls below, whose order fixes the indices
        // 0 to 8 that every switch and encode call uses; the boolean marks an element optional, so
        // only id may be absent.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.communication.ScheduledMessagePostRequest", INSTANCE, 9);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("activityId", false);
        serialDescriptor.addElement("conversationId", false);
        serialDescriptor.addElement("phoneNumberId", false);
        serialDescriptor.addElement("body", false);
        serialDescriptor.addElement("mediaUrl", false);
        serialDescriptor.addElement("sendAt", false);
        serialDescriptor.addElement("terminalCondition", false);
        serialDescriptor.addElement("to", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = ScheduledMessagePostRequest.$childSerializers;
        // Entries follow descriptor order: a nullable string for id, the lazily built serializer
        // for mediaUrl at index 5, and plain strings everywhere else.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyArr[5].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ScheduledMessagePostRequestSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] lazyArr = ScheduledMessagePostRequest.$childSerializers;
        List mediaUrl;
        String id;
        String terminalCondition;
        String sendAt;
        String phoneNumberId;
        String to;
        String body;
        String conversationId;
        int seen;
        String activityId;
        // Sequential mode is chosen by the decoder and reads all nine elements in index order
        // without asking for indices.
        if (beginStructure.decodeSequentially()) {
            id = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            activityId = beginStructure.decodeStringElement(descriptor, 1);
            conversationId = beginStructure.decodeStringElement(descriptor, 2);
            phoneNumberId = beginStructure.decodeStringElement(descriptor, 3);
            body = beginStructure.decodeStringElement(descriptor, 4);
            mediaUrl = (List) beginStructure.decodeSerializableElement(descriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), null);
            sendAt = beginStructure.decodeStringElement(descriptor, 6);
            terminalCondition = beginStructure.decodeStringElement(descriptor, 7);
            // The full mask sets bits 0 through 8, which is 2^9 - 1 = 511.
            to = beginStructure.decodeStringElement(descriptor, 8);
            // All nine elements present.
            seen = 511;
        } else {
            boolean done = true;
            mediaUrl = null;
            id = null;
            terminalCondition = null;
            sendAt = null;
            phoneNumberId = null;
            to = null;
            body = null;
            conversationId = null;
            activityId = null;
            // Otherwise each element read sets bit 1 << index; for example, reading only
            // activityId and body gives 2 | 16 = 18, with id left null.
            seen = 0;
            while (done) {
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's signal that the structure has no more elements, which
                    // ends the loop.
                    case -1:
                        done = false;
                        break;
                    case 0:
                        // The earlier value goes in as previousValue, so a format that merges
                        // repeated keys can build on it.
                        id = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                        break;
                    case 1:
                        activityId = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        conversationId = beginStructure.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        phoneNumberId = beginStructure.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        body = beginStructure.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // mediaUrl likewise passes its earlier list as previousValue for formats
                        // that merge repeated keys.
                        mediaUrl = (List) beginStructure.decodeSerializableElement(descriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), mediaUrl);
                        seen |= 32;
                        break;
                    case 6:
                        sendAt = beginStructure.decodeStringElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        terminalCondition = beginStructure.decodeStringElement(descriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        to = beginStructure.decodeStringElement(descriptor, 8);
                        seen |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8 goes to SerializerErrors.unknownField, and no
                        // request object is built.
                        SerializerErrors.unknownField(index);
                        return null;
                }
            }
        }
        // endStructure runs only after every element has been read, in both reading modes.
        beginStructure.endStructure(descriptor);
        // The seen mask goes first, so the constructor learns which of the nine fields were
        // actually present in the input.
        return new ScheduledMessagePostRequest(seen, id, activityId, conversationId, phoneNumberId, body, mediaUrl, sendAt, terminalCondition, to);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScheduledMessagePostRequest value = (ScheduledMessagePostRequest) obj;
        SerialDescriptor descriptor = ScheduledMessagePostRequestSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        Lazy[] lazyArr = ScheduledMessagePostRequest.$childSerializers;
        // id is written when the format asks for defaults or when id is non-null; otherwise it is
        // left out, and deserializing that output leaves id null.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.id);
        }
        beginStructure.encodeStringElement(descriptor, 1, value.activityId);
        beginStructure.encodeStringElement(descriptor, 2, value.conversationId);
        beginStructure.encodeStringElement(descriptor, 3, value.phoneNumberId);
        beginStructure.encodeStringElement(descriptor, 4, value.body);
        // mediaUrl uses the same lazy serializer as in deserialize, which keeps the two directions
        // matched.
        beginStructure.encodeSerializableElement(descriptor, 5, (SerializationStrategy) lazyArr[5].getValue(), value.mediaUrl);
        beginStructure.encodeStringElement(descriptor, 6, value.sendAt);
        beginStructure.encodeStringElement(descriptor, 7, value.terminalCondition);
        beginStructure.encodeStringElement(descriptor, 8, value.to);
        beginStructure.endStructure(descriptor);
    }
}
