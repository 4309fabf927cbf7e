/*
 * Converts ConversationResponse objects to and from any kotlinx.serialization format through one
 * shared instance and one shared 18-element descriptor. The static block fixes each element's
 * name, index and optional flag. childSerializers, deserialize and serialize all address elements
 * by those same indices, so all three must stay in step with the descriptor. Decoding collects
 * each element into a local, records which indices arrived in an int bit mask, and hands both to
 * the ConversationResponse constructor. Encoding always writes the five required elements and
 * writes each optional one only when it is non-null or the format asks for defaults.
 */
package unnamed;

import java.util.Map;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ConversationResponseSerializer implements GeneratedSerializer {
    /**
     * The single shared serializer. It is created in the static block before the descriptor,
     * because the descriptor constructor takes it as an argument.
     */
    public static final ConversationResponseSerializer INSTANCE;
    /**
     * Element layout shared by every call. Its indices 0 to 17 are the indices used in all three
     * methods below.
     */
    private static final SerialDescriptor descriptor;

    static {
        ConversationResponseSerializer conversationResponseSerializer = new ConversationResponseSerializer();
        INSTANCE = conversationResponseSerializer;
        // The 18 passed here is the number of addElement calls that follow. Each call takes the
        // next index, so the order of these lines defines the element indices.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.ConversationResponse", conversationResponseSerializer, 18);
        // The second argument marks an element optional. Only id, createdAt, updatedAt,
        // unreadCount and userId pass false, and these are exactly the elements serialize writes
        // unconditionally.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("lastActivity", true);
        pluginGeneratedSerialDescriptor.addElement("lastActivityId", true);
        pluginGeneratedSerialDescriptor.addElement("lastActivityAt", true);
        pluginGeneratedSerialDescriptor.addElement("deletedAt", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        pluginGeneratedSerialDescriptor.addElement("updatedAt", false);
        pluginGeneratedSerialDescriptor.addElement("snoozedUntil", true);
        pluginGeneratedSerialDescriptor.addElement("mutedUntil", true);
        pluginGeneratedSerialDescriptor.addElement("unreadActivities", true);
        // unreadCount is required and is the one Int element, so its decoded fallback before
        // reading is 0 rather than null.
        pluginGeneratedSerialDescriptor.addElement("unreadCount", false);
        pluginGeneratedSerialDescriptor.addElement("phoneNumber", true);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("phoneNumberId", true);
        pluginGeneratedSerialDescriptor.addElement("directNumberId", true);
        pluginGeneratedSerialDescriptor.addElement("sid", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("spamLikely", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per descriptor index, in index order. Required strings and the Int
     * are plain, and every optional element is wrapped in getNullable.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Serializers declared on ConversationResponse itself. Only slot 9, the unreadActivities
        // map, is taken from it here, and it is resolved lazily through getValue.
        Lazy[] lazyArr = ConversationResponse.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // lastActivity is a nested object, so its slot wraps ActivityResponseSerializer rather
        // than a string serializer.
        KSerializer nullable = BuiltinSerializersKt.getNullable(ActivityResponseSerializer.INSTANCE);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable6 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable7 = BuiltinSerializersKt.getNullable((KSerializer) lazyArr[9].getValue());
        KSerializer nullable8 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable9 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable10 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable11 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable12 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable13 = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        // Array position equals element index. For example, position 10 is IntSerializer for
        // unreadCount, and position 12 is the plain string serializer for the required userId.
        return new KSerializer[]{stringSerializer, nullable, nullable2, nullable3, nullable4, stringSerializer, stringSerializer, nullable5, nullable6, nullable7, IntSerializer.INSTANCE, nullable8, stringSerializer, nullable9, nullable10, nullable11, nullable12, nullable13};
    }

    /**
     * Builds a ConversationResponse from the decoder in one of two ways. When the decoder allows
     * sequential decoding, it reads all 18 elements in order; otherwise it loops over whatever
     * indices the decoder reports.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException when decoder is null, before any structure is opened.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ConversationResponse.serializers;
        // Starts as null, which is also the previous value passed for element 9 on its first read
        // in the loop.
        Map unreadActivities = null;
        // bit mask of the elements that were read
        int i;
        String id;
        ActivityResponse lastActivity;
        String lastActivityId;
        String lastActivityAt;
        String deletedAt;
        String createdAt;
        String updatedAt;
        String snoozedUntil;
        String mutedUntil;
        int unreadCount;
        String phoneNumber;
        String userId;
        String phoneNumberId;
        String directNumberId;
        String sid;
        String name;
        Boolean spamLikely;
        // Sequential mode means the format supplies every element in index order. Each element is
        // therefore read exactly once, with null as the previous value.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeStringElement(serialDescriptor, 0);
            lastActivity = (ActivityResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ActivityResponseSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            lastActivityId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            lastActivityAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            deletedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            createdAt = beginStructure.decodeStringElement(serialDescriptor, 5);
            updatedAt = beginStructure.decodeStringElement(serialDescriptor, 6);
            snoozedUntil = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            mutedUntil = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            // Uses slot 9 of ConversationResponse.serializers as the map deserializer, the same
            // one childSerializers and serialize use.
            unreadActivities = (Map) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, (DeserializationStrategy) lazyArr[9].getValue(), null);
            unreadCount = beginStructure.decodeIntElement(serialDescriptor, 10);
            phoneNumber = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
            userId = beginStructure.decodeStringElement(serialDescriptor, 12);
            phoneNumberId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
            directNumberId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
            sid = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, null);
            name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, null);
            // spamLikely is a nullable Boolean, so a null in the input stays null rather than
            // becoming false.
            spamLikely = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, BooleanSerializer.INSTANCE, null);
            // 262143 is 2^18 - 1, so bits 0 to 17 are all set, marking every element as read.
            i = 262143;
        } else {
            // Loop mode: elements may arrive in any order or be absent. Every local therefore
            // starts at null (0 for unreadCount), and the mask starts empty.
            boolean decoding = true;
            i = 0;
            unreadCount = 0;
            directNumberId = null;
            sid = null;
            phoneNumberId = null;
            phoneNumber = null;
            spamLikely = null;
            name = null;
            mutedUntil = null;
            userId = null;
            id = null;
            lastActivityId = null;
            lastActivity = null;
            snoozedUntil = null;
            updatedAt = null;
            createdAt = null;
            lastActivityAt = null;
            deletedAt = null;
            while (decoding) {
                // Yields the next element index found in the input, or -1 once the structure has
                // no more elements.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 ends the loop, and at that point the mask holds exactly the indices seen.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        // Each case sets bit 1 << index; index 0 gives 1.
                        i |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous value, so if an element
                        // appears twice, the deserializer receives what was read first.
                        lastActivity = (ActivityResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ActivityResponseSerializer.INSTANCE, lastActivity);
                        i |= 2;
                        break;
                    case 2:
                        lastActivityId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, lastActivityId);
                        i |= 4;
                        break;
                    case 3:
                        lastActivityAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, lastActivityAt);
                        i |= 8;
                        break;
                    case 4:
                        deletedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deletedAt);
                        i |= 16;
                        break;
                    case 5:
                        createdAt = beginStructure.decodeStringElement(serialDescriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        updatedAt = beginStructure.decodeStringElement(serialDescriptor, 6);
                        i |= 64;
                        break;
                    case 7:
                        snoozedUntil = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, snoozedUntil);
                        i |= 128;
                        break;
                    case 8:
                        mutedUntil = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, mutedUntil);
                        i |= 256;
                        break;
                    case 9:
                        unreadActivities = (Map) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, (DeserializationStrategy) lazyArr[9].getValue(), unreadActivities);
                        // Index 9 sets 1 << 9 = 512. For example, if only id, createdAt and userId
                        // arrived, the mask would be 1 + 32 + 4096 = 4129.
                        i |= 512;
                        break;
                    case 10:
                        // decodeIntElement yields a primitive int, so unreadCount keeps 0 when the
                        // element never arrives.
                        unreadCount = beginStructure.decodeIntElement(serialDescriptor, 10);
                        i |= 1024;
                        break;
                    case 11:
                        phoneNumber = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, phoneNumber);
                        i |= 2048;
                        break;
                    case 12:
                        userId = beginStructure.decodeStringElement(serialDescriptor, 12);
                        i |= 4096;
                        break;
                    case 13:
                        phoneNumberId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, phoneNumberId);
                        i |= 8192;
                        break;
                    case 14:
                        directNumberId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, directNumberId);
                        i |= 16384;
                        break;
                    case 15:
                        sid = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, sid);
                        i |= 32768;
                        break;
                    case 16:
                        name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, name);
                        i |= 65536;
                        break;
                    case 17:
                        spamLikely = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, BooleanSerializer.INSTANCE, spamLikely);
                        i |= 131072;
                        break;
                    default:
                        // Any index outside 0 to 17 is handed to
                        // SerializationErrors.unknownElement. If that call returns, the method
                        // returns null here without reaching endStructure.
                        SerializationErrors.unknownElement(decodeElementIndex);
                        return null;
                }
            }
        }
        // Closes the composite after either branch, once the last element has been read.
        beginStructure.endStructure(serialDescriptor);
        // The mask is passed first, so the constructor receives which of the 18 elements were read
        // alongside their values. Optional elements that never arrived are passed as null.
        return new ConversationResponse(i, id, lastActivity, lastActivityId, lastActivityAt, deletedAt, createdAt, updatedAt, snoozedUntil, mutedUntil, unreadActivities, unreadCount, phoneNumber, userId, phoneNumberId, directNumberId, sid, name, spamLikely);
    }

    /**
     * Returns the same descriptor instance the static block built, so every caller sees identical
     * element names and indices.
     */
    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes a ConversationResponse element by element in descriptor index order, between
     * beginStructure and endStructure.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any other type. The two getClass calls below
        // throw NullPointerException for a null encoder or a null value.
        ConversationResponse conversationResponse = (ConversationResponse) obj;
        encoder.getClass();
        conversationResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Read once per call; only slot 9, the map serializer, is used.
        Lazy[] lazyArr = ConversationResponse.serializers;
        String id = conversationResponse.id;
        // The optional fields are copied to locals in reverse index order. This copy order has no
        // effect, since the writes below follow index order.
        Boolean spamLikely = conversationResponse.spamLikely;
        String name = conversationResponse.name;
        String sid = conversationResponse.sid;
        String directNumberId = conversationResponse.directNumberId;
        String phoneNumberId = conversationResponse.phoneNumberId;
        String phoneNumber = conversationResponse.phoneNumber;
        Map unreadActivities = conversationResponse.unreadActivities;
        String mutedUntil = conversationResponse.mutedUntil;
        String snoozedUntil = conversationResponse.snoozedUntil;
        String deletedAt = conversationResponse.deletedAt;
        String lastActivityAt = conversationResponse.lastActivityAt;
        String lastActivityId = conversationResponse.lastActivityId;
        ActivityResponse lastActivity = conversationResponse.lastActivity;
        // Required elements such as id are written unconditionally, with no null check.
        beginStructure.encodeStringElement(serialDescriptor, 0, id);
        // An optional element is written when the format wants defaults encoded or the value is
        // non-null. Otherwise a null lastActivity is left out, and deserialize later reads the
        // missing element back as null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || lastActivity != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, ActivityResponseSerializer.INSTANCE, lastActivity);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || lastActivityId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, lastActivityId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || lastActivityAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, lastActivityAt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || deletedAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deletedAt);
        }
        // createdAt and updatedAt are read straight from the object here rather than through
        // locals, and both are always written.
        beginStructure.encodeStringElement(serialDescriptor, 5, conversationResponse.createdAt);
        beginStructure.encodeStringElement(serialDescriptor, 6, conversationResponse.updatedAt);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || snoozedUntil != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, snoozedUntil);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || mutedUntil != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, mutedUntil);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || unreadActivities != null) {
            // Slot 9 of the lazy array serves as the map serializer, matching the decoding side.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, (SerializationStrategy) lazyArr[9].getValue(), unreadActivities);
        }
        // unreadCount is a primitive, so it is always written and never skipped.
        beginStructure.encodeIntElement(serialDescriptor, 10, conversationResponse.unreadCount);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || phoneNumber != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, phoneNumber);
        }
        // userId is required and written without a null check, between the optional phoneNumber
        // and phoneNumberId.
        beginStructure.encodeStringElement(serialDescriptor, 12, conversationResponse.userId);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || phoneNumberId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, phoneNumberId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || directNumberId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, directNumberId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || sid != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, sid);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 16) || name != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, name);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 17) || spamLikely != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 17, BooleanSerializer.INSTANCE, spamLikely);
        }
        // Ends the structure after element 17, the last index.
        beginStructure.endStructure(serialDescriptor);
    }
}
