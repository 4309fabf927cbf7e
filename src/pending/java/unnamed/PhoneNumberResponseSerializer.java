/*
 * Converts PhoneNumberResponse to and from a kotlinx.serialization format as a structure of 25
 * elements, of which only id, at index 0, is required. The static block registers the element
 * names in index order. childSerializers, deserialize and serialize all rely on that same order,
 * from 0 (id) to 24 (settings), so each element must have the same index in all four places.
 * deserialize collects the values and a bitmask of the elements it saw for the PhoneNumberResponse
 * constructor. serialize always writes id and writes each other element only when it is non-null
 * or the encoder asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PhoneNumberResponseSerializer implements GeneratedSerializer {
    /**
     * This is the single shared serializer. It is created before the static block below runs,
     * because Java runs static initializers in textual order, so the descriptor receives a
     * non-null serializer.
     */
    public static final PhoneNumberResponseSerializer INSTANCE = new PhoneNumberResponseSerializer();
    /**
     * Describes the 25 elements by name and index. getDescriptor, deserialize and serialize all
     * share it, so all three agree on the indexes.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The last argument, 25, is the number of elements and must equal the number of addElement
        // calls that follow. INSTANCE is passed as the serializer tied to this descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.PhoneNumberResponse", INSTANCE, 25);
        // The second argument says whether an element is optional. id is registered with false, so
        // it is the only required element; every other element below is registered with true and
        // may be missing from the input.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        // Each addElement call takes the next index, so sid is 1, number is 2 and so on. Inserting
        // a name in the middle would shift every later index that the three methods below use.
        pluginGeneratedSerialDescriptor.addElement("sid", true);
        pluginGeneratedSerialDescriptor.addElement("number", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("symbol", true);
        pluginGeneratedSerialDescriptor.addElement("role", true);
        pluginGeneratedSerialDescriptor.addElement("dnd", true);
        pluginGeneratedSerialDescriptor.addElement("timeout", true);
        pluginGeneratedSerialDescriptor.addElement("voicemail", true);
        pluginGeneratedSerialDescriptor.addElement("voicemailId", true);
        pluginGeneratedSerialDescriptor.addElement("awayVoicemailId", true);
        pluginGeneratedSerialDescriptor.addElement("availabilityHours", true);
        // users is index 12, the same position used in every method to fetch its serializer from
        // lazySerializers.
        pluginGeneratedSerialDescriptor.addElement("users", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        pluginGeneratedSerialDescriptor.addElement("updatedAt", true);
        pluginGeneratedSerialDescriptor.addElement("releasedAt", true);
        pluginGeneratedSerialDescriptor.addElement("mutedUntil", true);
        pluginGeneratedSerialDescriptor.addElement("forward", true);
        pluginGeneratedSerialDescriptor.addElement("ownerId", true);
        pluginGeneratedSerialDescriptor.addElement("groupId", true);
        pluginGeneratedSerialDescriptor.addElement("dndMessageUrl", true);
        pluginGeneratedSerialDescriptor.addElement("voicemailUrl", true);
        pluginGeneratedSerialDescriptor.addElement("awayVoicemailUrl", true);
        pluginGeneratedSerialDescriptor.addElement("color", true);
        // settings is the last element, index 24; in deserialize it sets the highest bit,
        // 16777216.
        pluginGeneratedSerialDescriptor.addElement("settings", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element, in descriptor order. All except id at index 0 are
     * wrapped with getNullable, so every optional element also accepts an explicit null.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // lazySerializers holds serializers that are created on first use; only index 12, the
        // users list, is taken from it here.
        Lazy[] lazyArr = PhoneNumberResponse.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The nullable string elements are sid through role at indexes 1 to 5, the two voicemail
        // ids at 9 and 10, and createdAt through color at 13 to 23. All of them share one
        // StringSerializer.
        KSerializer<?> nullableSid = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nullableNumber = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nullableName = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nullableSymbol = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nullableRole = BuiltinSerializersKt.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer<?> nullableDnd = BuiltinSerializersKt.getNullable(booleanSerializer);
        // timeout is the only integer element and uses IntSerializer; dnd and voicemail share the
        // BooleanSerializer.
        KSerializer<?> nullableTimeout = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer<?> nullableVoicemail = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer<?> nullableVoicemailId = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nullableAwayVoicemailId = BuiltinSerializersKt.getNullable(stringSerializer);
        // availabilityHours, and settings at the end of the array, are nested objects with their
        // own serializers.
        KSerializer<?> nullableAvailabilityHours = BuiltinSerializersKt.getNullable(AvailabilityHoursSerializer.INSTANCE);
        KSerializer<?> nullableUsers = BuiltinSerializersKt.getNullable((KSerializer) lazyArr[12].getValue());
        KSerializer<?> nullableCreatedAt = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nullableUpdatedAt = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nullableReleasedAt = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nullableMutedUntil = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nullableForward = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nullableOwnerId = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nullableGroupId = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nullableDndMessageUrl = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nullableVoicemailUrl = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nullableAwayVoicemailUrl = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nullableColor = BuiltinSerializersKt.getNullable(stringSerializer);
        // Array position equals element index: id's non-null string serializer comes first and the
        // settings serializer is at position 24, giving 25 entries to match the descriptor.
        return new KSerializer[]{stringSerializer, nullableSid, nullableNumber, nullableName, nullableSymbol, nullableRole, nullableDnd, nullableTimeout, nullableVoicemail, nullableVoicemailId, nullableAwayVoicemailId, nullableAvailabilityHours, nullableUsers, nullableCreatedAt, nullableUpdatedAt, nullableReleasedAt, nullableMutedUntil, nullableForward, nullableOwnerId, nullableGroupId, nullableDndMessageUrl, nullableVoicemailUrl, nullableAwayVoicemailUrl, nullableColor, BuiltinSerializersKt.getNullable(PhoneSettingsResponseSerializer.instance)};
    }

    /**
     * Reads the elements between beginStructure and endStructure along one of two paths that the
     * decoder chooses. It then builds the result from the values and the mask of elements seen.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure must come before any element is read; endStructure closes the composite
        // decoder after both paths.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PhoneNumberResponse.lazySerializers;
        // Bit mask of the elements that were read
        int flags;
        // These locals are assigned on both paths below, so each one is set when the constructor
        // call is reached.
        String id;
        String sid;
        String number;
        String name;
        String symbol;
        String role;
        Boolean dnd;
        Integer timeout;
        Boolean voicemail;
        String voicemailId;
        String awayVoicemailId;
        AvailabilityHoursResponse availabilityHours;
        List users;
        String createdAt;
        String updatedAt;
        String releasedAt;
        String mutedUntil;
        String forward;
        String ownerId;
        String groupId;
        String dndMessageUrl;
        String voicemailUrl;
        String awayVoicemailUrl;
        String color;
        PhoneSettingsResponse settings;
        // When decodeSequentially is true, the format supplies every element once and in index
        // order, so each element is read directly by its index without a loop.
        if (compositeDecoder.decodeSequentially()) {
            // id is read with decodeStringElement, so it cannot be null. Every other element
            // passes null as the previous value, because nothing has been read yet.
            id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            sid = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            number = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            symbol = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            role = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            dnd = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, booleanSerializer, null);
            timeout = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, null);
            voicemail = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, booleanSerializer, null);
            voicemailId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            awayVoicemailId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
            // availabilityHours is a nested object decoded by AvailabilityHoursSerializer rather
            // than a string.
            availabilityHours = (AvailabilityHoursResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, AvailabilityHoursSerializer.INSTANCE, null);
            // users uses the serializer from lazySerializers[12], cast to DeserializationStrategy,
            // matching childSerializers.
            users = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, (DeserializationStrategy) lazyArr[12].getValue(), null);
            createdAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
            updatedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
            releasedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, null);
            mutedUntil = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, null);
            forward = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, stringSerializer, null);
            ownerId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, null);
            groupId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, stringSerializer, null);
            dndMessageUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, stringSerializer, null);
            voicemailUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, stringSerializer, null);
            awayVoicemailUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, stringSerializer, null);
            color = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, stringSerializer, null);
            // settings is the final sequential read; after it, every index from 0 to 24 has been
            // read once.
            settings = (PhoneSettingsResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, PhoneSettingsResponseSerializer.instance, null);
            // All 25 elements were read, so the 25 low bits are all set: 2^25 − 1 = 33554432 − 1 =
            // 33554431.
            flags = 33554431;
        } else {
            // Otherwise the decoder reports element indexes one at a time, in whatever order the
            // input holds them, so each local starts as null and the mask starts as 0.
            boolean decoding = true;
            flags = 0;
            id = null;
            sid = null;
            number = null;
            name = null;
            symbol = null;
            role = null;
            dnd = null;
            timeout = null;
            voicemail = null;
            voicemailId = null;
            awayVoicemailId = null;
            availabilityHours = null;
            users = null;
            createdAt = null;
            updatedAt = null;
            releasedAt = null;
            mutedUntil = null;
            forward = null;
            ownerId = null;
            groupId = null;
            dndMessageUrl = null;
            voicemailUrl = null;
            awayVoicemailUrl = null;
            color = null;
            settings = null;
            while (decoding) {
                // decodeElementIndex returns the index of the next element present, or -1
                // (CompositeDecoder.DECODE_DONE) when the structure has no more elements.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        // Reaching -1 only stops the loop. The values and mask gathered so far are
                        // used as they are, and absent elements stay null with their bits clear.
                        decoding = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // Each case sets bit 1 << index for its element: id sets 1, timeout at
                        // index 7 sets 128, and settings at index 24 sets 16777216.
                        flags |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous value. If an element occurs
                        // twice, the variable takes the later call's result, and setting its bit
                        // again changes nothing.
                        sid = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sid);
                        flags |= 2;
                        break;
                    case 2:
                        number = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, number);
                        flags |= 4;
                        break;
                    case 3:
                        name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, name);
                        flags |= 8;
                        break;
                    case 4:
                        symbol = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, symbol);
                        flags |= 16;
                        break;
                    case 5:
                        role = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, role);
                        flags |= 32;
                        break;
                    case 6:
                        dnd = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, dnd);
                        flags |= 64;
                        break;
                    case 7:
                        timeout = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, timeout);
                        flags |= 128;
                        break;
                    case 8:
                        voicemail = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, voicemail);
                        flags |= 256;
                        break;
                    case 9:
                        voicemailId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, voicemailId);
                        flags |= 512;
                        break;
                    case 10:
                        awayVoicemailId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, awayVoicemailId);
                        flags |= 1024;
                        break;
                    case 11:
                        availabilityHours = (AvailabilityHoursResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, AvailabilityHoursSerializer.INSTANCE, availabilityHours);
                        flags |= 2048;
                        break;
                    case 12:
                        // users again goes through lazySerializers[12], so decoding and encoding
                        // of index 12 always use the same serializer.
                        users = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, (DeserializationStrategy) lazyArr[12].getValue(), users);
                        flags |= 4096;
                        break;
                    case 13:
                        createdAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, createdAt);
                        flags |= 8192;
                        break;
                    case 14:
                        updatedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, updatedAt);
                        flags |= 16384;
                        break;
                    case 15:
                        releasedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, releasedAt);
                        flags |= 32768;
                        break;
                    case 16:
                        mutedUntil = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, mutedUntil);
                        flags |= 65536;
                        break;
                    case 17:
                        forward = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, forward);
                        flags |= 131072;
                        break;
                    case 18:
                        ownerId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, ownerId);
                        flags |= 262144;
                        break;
                    case 19:
                        groupId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, groupId);
                        flags |= 524288;
                        break;
                    case 20:
                        dndMessageUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, dndMessageUrl);
                        flags |= 1048576;
                        break;
                    case 21:
                        voicemailUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, voicemailUrl);
                        flags |= 2097152;
                        break;
                    case 22:
                        awayVoicemailUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, awayVoicemailUrl);
                        flags |= 4194304;
                        break;
                    case 23:
                        color = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, color);
                        flags |= 8388608;
                        break;
                    case 24:
                        // settings uses PhoneSettingsResponseSerializer.instance, the same
                        // serializer that childSerializers and serialize use.
                        settings = (PhoneSettingsResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, PhoneSettingsResponseSerializer.instance, settings);
                        flags |= 16777216;
                        break;
                    default:
                        // Any index outside -1 to 24 is passed to
                        // SerializationErrors.unknownElementIndex, and then the method returns
                        // null.
                        SerializationErrors.unknownElementIndex(index);
                        return null;
                }
            }
        }
        // endStructure runs after both paths and closes the structure that beginStructure opened,
        // before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes first and the values follow in index order. For input holding only id and
        // number, the mask is 1 | 4 = 5 and all other values are null.
        return new PhoneNumberResponse(flags, id, sid, number, name, symbol, role, dnd, timeout, voicemail, voicemailId, awayVoicemailId, availabilityHours, users, createdAt, updatedAt, releasedAt, mutedUntil, forward, ownerId, groupId, dndMessageUrl, voicemailUrl, awayVoicemailUrl, color, settings);
    }

    /**
     * Returns the shared static descriptor, the same object that both deserialize and serialize
     * pass to the decoder and encoder.
     */
    @Override // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes a PhoneNumberResponse as one structure: id always, then each optional element from
     * index 1 to 24 under the same rule.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        // obj must be a PhoneNumberResponse; anything else fails this cast with
        // ClassCastException.
        PhoneNumberResponse phoneNumberResponse = (PhoneNumberResponse) obj;
        encoder.getClass();
        phoneNumberResponse.getClass();
        // All fields are copied into locals before writing. The order they are read in does not
        // matter, since output order follows the encode calls below, which run from index 0 to 24.
        PhoneSettingsResponse settings = phoneNumberResponse.settings;
        String color = phoneNumberResponse.color;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PhoneNumberResponse.lazySerializers;
        String id = phoneNumberResponse.id;
        String awayVoicemailUrl = phoneNumberResponse.awayVoicemailUrl;
        String voicemailUrl = phoneNumberResponse.voicemailUrl;
        String dndMessageUrl = phoneNumberResponse.dndMessageUrl;
        String groupId = phoneNumberResponse.groupId;
        String ownerId = phoneNumberResponse.ownerId;
        String forward = phoneNumberResponse.forward;
        String mutedUntil = phoneNumberResponse.mutedUntil;
        String releasedAt = phoneNumberResponse.releasedAt;
        String updatedAt = phoneNumberResponse.updatedAt;
        String createdAt = phoneNumberResponse.createdAt;
        List users = phoneNumberResponse.users;
        AvailabilityHoursResponse availabilityHours = phoneNumberResponse.availabilityHours;
        String awayVoicemailId = phoneNumberResponse.awayVoicemailId;
        String voicemailId = phoneNumberResponse.voicemailId;
        Boolean voicemail = phoneNumberResponse.voicemail;
        Integer timeout = phoneNumberResponse.timeout;
        Boolean dnd = phoneNumberResponse.dnd;
        String role = phoneNumberResponse.role;
        String symbol = phoneNumberResponse.symbol;
        String name = phoneNumberResponse.name;
        String number = phoneNumberResponse.number;
        String sid = phoneNumberResponse.sid;
        // id is written unconditionally, which matches its required status in the descriptor.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, id);
        // An optional element is written when it is non-null or when shouldEncodeElementDefault
        // returns true for its index. A null sid with that check false is left out of the output
        // entirely instead of being written as null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || sid != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sid);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || number != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, number);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || symbol != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, symbol);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || role != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, role);
        }
        // dnd, timeout and voicemail use the Boolean and Int serializers, matching the types in
        // childSerializers and deserialize.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || dnd != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, dnd);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || timeout != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, timeout);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || voicemail != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, voicemail);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || voicemailId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, voicemailId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || awayVoicemailId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, awayVoicemailId);
        }
        // availabilityHours and settings are written through their own serializers, which write
        // their nested contents.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || availabilityHours != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, AvailabilityHoursSerializer.INSTANCE, availabilityHours);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || users != null) {
            // users is written with the same lazySerializers[12] entry, here cast to
            // SerializationStrategy.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, (SerializationStrategy) lazyArr[12].getValue(), users);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || createdAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, createdAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || updatedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, updatedAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || releasedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, releasedAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || mutedUntil != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, mutedUntil);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || forward != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, forward);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || ownerId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, ownerId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || groupId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, groupId);
        }
        // The same check repeats for the URL fields and color. Each element uses its own index in
        // both the shouldEncodeElementDefault call and the encode call, so the two numbers must
        // agree.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || dndMessageUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, dndMessageUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || voicemailUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, voicemailUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || awayVoicemailUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, awayVoicemailUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || color != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, color);
        }
        // settings, index 24, is the last element. A new element would need index 25 here and in
        // the descriptor, childSerializers and deserialize.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 24) || settings != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, PhoneSettingsResponseSerializer.instance, settings);
        }
        // endStructure closes the structure and must follow the last encode call.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
