/*
 * Converts ScheduledMessageResponse objects to and from any kotlinx.serialization format, using a
 * fixed descriptor of twelve named elements. The descriptor, childSerializers, deserialize and
 * serialize all rely on the same index order, from id at 0 through cancelledAt at 11, so an
 * element added or moved must change in all four places. Decoding fills local variables and
 * records which elements arrived in a bitmask, which goes to the ScheduledMessageResponse
 * constructor with the values. Encoding writes each field in index order and leaves out the three
 * optional ones when they are null and the format does not ask for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ScheduledMessageResponseSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;
    public static final ScheduledMessageResponseSerializer INSTANCE = new ScheduledMessageResponseSerializer();

    static {
        // The serial name is the fully qualified name of the response type and 12 is the element
        // count; INSTANCE already exists here because its initializer appears before this block.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.ScheduledMessageResponse", INSTANCE, 12);
        desc.addElement("id", false);
        desc.addElement("conversationId", false);
        desc.addElement("createdAt", false);
        desc.addElement("updatedAt", false);
        desc.addElement("sendAt", false);
        desc.addElement("sendAttempts", false);
        desc.addElement("terminalCondition", false);
        // The true flag marks timeZone as optional, as with cancelReason and cancelledAt below;
        // every other element is required.
        desc.addElement("timeZone", true);
        desc.addElement("userId", false);
        desc.addElement("body", false);
        desc.addElement("cancelReason", true);
        desc.addElement("cancelledAt", true);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer strSer = StringSerializer.INSTANCE;
        return new KSerializer[]{
            strSer,
            strSer,
            strSer,
            strSer,
            strSer,
            IntSerializer.INSTANCE,
            strSer,
            BuiltinSerializersKt.getNullable(strSer),
            strSer,
            ScheduledMessageBodySerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(strSer),
            BuiltinSerializersKt.getNullable(strSer)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String id;
        String conversationId;
        String createdAt;
        String updatedAt;
        String sendAt;
        int sendAttempts;
        String terminalCondition;
        String timeZone;
        String userId;
        ScheduledMessageBody body;
        String cancelReason;
        String cancelledAt;
        int bitmask;
        // When the format promises elements in index order, all twelve are read one after another
        // and every bit from 0 to 11 is set, giving 0xFFF.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(desc, 0);
            conversationId = composite.decodeStringElement(desc, 1);
            createdAt = composite.decodeStringElement(desc, 2);
            updatedAt = composite.decodeStringElement(desc, 3);
            sendAt = composite.decodeStringElement(desc, 4);
            sendAttempts = composite.decodeIntElement(desc, 5);
            terminalCondition = composite.decodeStringElement(desc, 6);
            StringSerializer strSer = StringSerializer.INSTANCE;
            timeZone = (String) composite.decodeNullableSerializableElement(desc, 7, strSer, null);
            userId = composite.decodeStringElement(desc, 8);
            body = (ScheduledMessageBody) composite.decodeSerializableElement(desc, 9, ScheduledMessageBodySerializer.INSTANCE, null);
            cancelReason = (String) composite.decodeNullableSerializableElement(desc, 10, strSer, null);
            cancelledAt = (String) composite.decodeNullableSerializableElement(desc, 11, strSer, null);
            bitmask = 0xFFF;
        } else {
            // Otherwise elements may arrive in any order or be absent; each starts as null or 0
            // and gains a value and its bit only if the decoder reports its index.
            boolean reading = true;
            bitmask = 0;
            sendAttempts = 0;
            id = null;
            conversationId = null;
            createdAt = null;
            updatedAt = null;
            sendAt = null;
            terminalCondition = null;
            timeZone = null;
            userId = null;
            body = null;
            cancelReason = null;
            cancelledAt = null;
            while (reading) {
                // The decoder returns -1 once no elements remain, which ends the loop; an input
                // with only id and body yields a bitmask of 0x1 | 0x200 = 0x201.
                int elemIdx = composite.decodeElementIndex(desc);
                switch (elemIdx) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(desc, 0);
                        bitmask |= 0x1;
                        break;
                    case 1:
                        conversationId = composite.decodeStringElement(desc, 1);
                        bitmask |= 0x2;
                        break;
                    case 2:
                        createdAt = composite.decodeStringElement(desc, 2);
                        bitmask |= 0x4;
                        break;
                    case 3:
                        updatedAt = composite.decodeStringElement(desc, 3);
                        bitmask |= 0x8;
                        break;
                    case 4:
                        sendAt = composite.decodeStringElement(desc, 4);
                        bitmask |= 0x10;
                        break;
                    case 5:
                        sendAttempts = composite.decodeIntElement(desc, 5);
                        bitmask |= 0x20;
                        break;
                    case 6:
                        terminalCondition = composite.decodeStringElement(desc, 6);
                        bitmask |= 0x40;
                        break;
                    case 7:
                        // The current value is passed as the previous value, so if the same
                        // element appears again the decoder receives what was read before.
                        timeZone = (String) composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, timeZone);
                        bitmask |= 0x80;
                        break;
                    case 8:
                        userId = composite.decodeStringElement(desc, 8);
                        bitmask |= 0x100;
                        break;
                    case 9:
                        body = (ScheduledMessageBody) composite.decodeSerializableElement(desc, 9, ScheduledMessageBodySerializer.INSTANCE, body);
                        bitmask |= 0x200;
                        break;
                    case 10:
                        cancelReason = (String) composite.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, cancelReason);
                        bitmask |= 0x400;
                        break;
                    case 11:
                        cancelledAt = (String) composite.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, cancelledAt);
                        bitmask |= 0x800;
                        break;
                    default:
                        // An index outside 0 to 11 goes to SerializationErrors.throwUnknownField.
                        SerializationErrors.throwUnknownField(elemIdx);
                        return null;
                }
            }
        }
        // endStructure must follow the reads so the decoder finishes the structure before the
        // object is built.
        composite.endStructure(desc);
        return new ScheduledMessageResponse(bitmask, id, conversationId, createdAt, updatedAt, sendAt, sendAttempts, terminalCondition, timeZone, userId, body, cancelReason, cancelledAt);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ScheduledMessageResponse self = (ScheduledMessageResponse) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, self.id);
        composite.encodeStringElement(desc, 1, self.conversationId);
        composite.encodeStringElement(desc, 2, self.createdAt);
        composite.encodeStringElement(desc, 3, self.updatedAt);
        composite.encodeStringElement(desc, 4, self.sendAt);
        composite.encodeIntElement(desc, 5, self.sendAttempts);
        composite.encodeStringElement(desc, 6, self.terminalCondition);
        // Optional elements are written when the format asks for defaults or the value is
        // non-null. With defaults off, a null timeZone is left out entirely, and decoding then
        // leaves it null with bit 0x80 clear.
        if (composite.shouldEncodeElementDefault(desc, 7) || self.timeZone != null) {
            composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, self.timeZone);
        }
        composite.encodeStringElement(desc, 8, self.userId);
        // body is required and is written without a null check.
        composite.encodeSerializableElement(desc, 9, ScheduledMessageBodySerializer.INSTANCE, self.body);
        if (composite.shouldEncodeElementDefault(desc, 10) || self.cancelReason != null) {
            composite.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, self.cancelReason);
        }
        if (composite.shouldEncodeElementDefault(desc, 11) || self.cancelledAt != null) {
            composite.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, self.cancelledAt);
        }
        // Closes the structure opened by beginStructure and must come after the last element.
        composite.endStructure(desc);
    }
}
