/*
 * Reads and writes PhoneNumberConversationSettings as a structure with one optional, nullable
 * element, pinnedIds. Its list serializer is taken from the lazy array
 * PhoneNumberConversationSettings.lazySerializers. The static block creates the single instance
 * and its descriptor, and every method reuses that descriptor. Decoding builds a presence mask and
 * the list and hands both to the settings constructor. Encoding writes the element only when it is
 * non-null or the encoder asks for defaults.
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

public final class PhoneNumberConversationSettingsSerializer implements GeneratedSerializer {
    public static final PhoneNumberConversationSettingsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The single child serializer is the lazily resolved list serializer wrapped to accept
        // null, matching the nullable element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) PhoneNumberConversationSettings.lazySerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = PhoneNumberConversationSettingsSerializer.descriptor;
        CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = PhoneNumberConversationSettings.lazySerializers;
        boolean decodeSequentially = decoder1.decodeSequentially();
        // Presence mask for the one element. It is set to 1 up front in sequential mode, where the
        // element is always read, and rebuilt from 0 in the loop otherwise.
        int seen = 1;
        List list;
        if (decodeSequentially) {
            list = (List) decoder1.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(),
                    null);
        } else {
            int looping = 1;
            seen = 0;
            list = null;
            while (looping != 0) {
                // -1 ends the structure, index 0 is pinnedIds, and any other index goes to
                // throwUnknownField.
                int decodeElementIndex = decoder1.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The current list is passed as the previous value, so a repeated key is
                        // decoded with the earlier result available.
                        list = (List) decoder1.decodeNullableSerializableElement(descriptor, 0,
                                (DeserializationStrategy) lazySerializers[0].getValue(), list);
                        seen = 1;
                        continue;
                    }
                    SerializerErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
                looping = 0;
            }
        }
        decoder1.endStructure(descriptor);
        // An empty object read in non-sequential mode reaches here with seen 0 and list null.
        return new PhoneNumberConversationSettings(seen, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PhoneNumberConversationSettings settings = (PhoneNumberConversationSettings) o;
        encoder.getClass();
        settings.getClass();
        List pinnedIds = settings.pinnedIds;
        SerialDescriptor descriptor = PhoneNumberConversationSettingsSerializer.descriptor;
        CompositeEncoder encoder1 = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = PhoneNumberConversationSettings.lazySerializers;
        // A null list is skipped unless the encoder asks for defaults, so null pinnedIds normally
        // produce no key at all.
        if (encoder1.shouldEncodeElementDefault(descriptor, 0) || pinnedIds != null) {
            encoder1.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) lazySerializers[0].getValue(), pinnedIds);
        }
        encoder1.endStructure(descriptor);
    }

    static {
        PhoneNumberConversationSettingsSerializer settings = new PhoneNumberConversationSettingsSerializer();
        INSTANCE = settings;
        // One element, registered below with true, which marks pinnedIds as optional in the
        // descriptor.
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.UserSettingsResponse.Shared.PhoneNumberConversationSettings",
                settings, 1);
        descriptor1.addElement("pinnedIds", true);
        descriptor = descriptor1;
    }
}
