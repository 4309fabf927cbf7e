/*
 * kotlinx.serialization serializer for PhoneNumberSettings2, a structure with a required string id
 * and optional nullable ringtone and conversations fields. The static block builds the single
 * instance and a descriptor that fixes element indices 0 to 2. childSerializers, deserialize and
 * serialize all depend on those indices. deserialize gathers the values together with a bitmask of
 * which fields appeared and passes both to the PhoneNumberSettings2 constructor. serialize leaves
 * out a null optional field unless the encoder asks for defaults to be written.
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

public final class PhoneNumberSettingsSerializer implements GeneratedSerializer {

    /**
     * Shared instance; the descriptor is created with a reference back to it.
     */
    public static final PhoneNumberSettingsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PhoneNumberSettingsSerializer phoneNumberSettingsSerializer = new PhoneNumberSettingsSerializer();
        INSTANCE = phoneNumberSettingsSerializer;
        // The element count 3 must equal the number of addElement calls; each call's boolean marks
        // that element optional, so only id is required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.UserSettingsResponse.Shared.PhoneNumberSettings", phoneNumberSettingsSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("ringtone", true);
        pluginGeneratedSerialDescriptor.addElement("conversations", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The entries follow the descriptor's index order: a plain string for id, a nullable
        // string for ringtone and a nullable nested serializer for conversations.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(PhoneNumberConversationSettingsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        PhoneNumberConversationSettings phoneNumberConversationSettings;
        String str;
        String ringtone;
        // Throws NullPointerException for a null decoder before anything is read.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode every element is read in index order without index lookups, so all
        // three presence bits are set: 7 = 1|2|4.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
            ringtone = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            phoneNumberConversationSettings = (PhoneNumberConversationSettings) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, PhoneNumberConversationSettingsSerializer.INSTANCE, null);
            i = 7;
        }
        else {
            boolean z = true;
            i = 0;
            str = null;
            phoneNumberConversationSettings = null;
            ringtone = null;
            // Otherwise elements can come in any order, and each one ORs its bit into i (id 1,
            // ringtone 2, conversations 4); input holding only id and conversations yields i = 5.
            while (z) {
                int i3 = beginStructure.decodeElementIndex(serialDescriptor);
                if (i3 != CompositeDecoder.DECODE_DONE) {
                    if (i3 != 0) {
                        if (i3 != 1) {
                            if (i3 == 2) {
                                // The value decoded so far is passed as previousValue, so a
                                // repeated element is decoded against it.
                                phoneNumberConversationSettings = (PhoneNumberConversationSettings) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, PhoneNumberConversationSettingsSerializer.INSTANCE, phoneNumberConversationSettings);
                                i = i | 4;
                                continue;
                            }
                            // An index outside 0 to 2 is handed to SerializerErrors.unknownField.
                            SerializerErrors.unknownField(i3);
                            return null;
                        }
                        ringtone = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, ringtone);
                        i = i | 2;
                        continue;
                    }
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i = i | 1;
                    continue;
                }
                z = false;
            }
        }
        // Both modes must close the structure before the result is built.
        beginStructure.endStructure(serialDescriptor);
        return new PhoneNumberSettings2(i, str, ringtone, phoneNumberConversationSettings);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PhoneNumberSettings2 value = (PhoneNumberSettings2) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String id = value.id;
        PhoneNumberConversationSettings conversations = value.conversations;
        String ringtone = value.ringtone;
        // id is required, so it is always written.
        beginStructure.encodeStringElement(serialDescriptor, 0, id);
        // ringtone is written when it is non-null or when the encoder wants default values, so a
        // null ringtone is normally left out; conversations below follows the same rule.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || ringtone != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, ringtone);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || conversations != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, PhoneNumberConversationSettingsSerializer.INSTANCE, conversations);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
