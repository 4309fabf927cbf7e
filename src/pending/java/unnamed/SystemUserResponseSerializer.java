/*
 * Reads and writes a SystemUserResponse through kotlinx.serialization as a structure of seven
 * elements: id, orgId, initials, name, pictureUrl, shortName and type, at indices 0 to 6. The
 * static descriptor fixes those indices, and childSerializers, deserialize and serialize all use
 * the same order, so a new element must be added at the same index in all four places.
 * Deserializing records which elements arrived in a bit mask that goes to the SystemUserResponse
 * constructor along with the values. Serializing writes every element except pictureUrl, which is
 * skipped when null unless the format asks for defaults.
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
import org.jetbrains.annotations.NotNull;

public final class SystemUserResponseSerializer implements GeneratedSerializer<SystemUserResponse> {

    /**
     * Single shared instance; the descriptor below refers back to it.
     */
    @NotNull
    public static final SystemUserResponseSerializer INSTANCE = new SystemUserResponseSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // Seven is the element count, and addElement calls must follow index order; the serial
        // name is the model class's qualified name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.SystemUserResponse", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("orgId", false);
        pluginGeneratedSerialDescriptor.addElement("initials", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        // Only pictureUrl is marked optional, so input without it still decodes; the other six are
        // flagged required.
        pluginGeneratedSerialDescriptor.addElement("pictureUrl", true);
        pluginGeneratedSerialDescriptor.addElement("shortName", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per index in descriptor order; only index 4 is wrapped to accept null.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public SystemUserResponse deserialize(@NotNull Decoder decoder) {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Formats that report sequential decoding deliver every element in index order, so all
        // seven are read directly and the mask is 127, with every bit from 0 to 6 set.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
            String decodeStringElement2 = beginStructure.decodeStringElement(serialDescriptor, 1);
            String decodeStringElement3 = beginStructure.decodeStringElement(serialDescriptor, 2);
            String decodeStringElement4 = beginStructure.decodeStringElement(serialDescriptor, 3);
            String str8 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
            String decodeStringElement5 = beginStructure.decodeStringElement(serialDescriptor, 5);
            str7 = beginStructure.decodeStringElement(serialDescriptor, 6);
            str5 = str8;
            str3 = decodeStringElement3;
            str4 = decodeStringElement4;
            str2 = decodeStringElement;
            str = decodeStringElement2;
            str6 = decodeStringElement5;
            i = 127;
        } else {
            String str9 = null;
            String str10 = null;
            String str11 = null;
            String str12 = null;
            String str13 = null;
            String str14 = null;
            String str15 = null;
            boolean z = true;
            // bit mask of the elements that were present
            int i2 = 0;
            // Otherwise elements come in any order; decodeElementIndex returns -1 when the
            // structure ends.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str9 = beginStructure.decodeStringElement(serialDescriptor, 0);
                        // Element n sets bit 1 << n; for input lacking only pictureUrl, the mask
                        // ends as 1 + 2 + 4 + 8 + 32 + 64 = 111.
                        i2 |= 1;
                        break;
                    case 1:
                        str13 = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                        break;
                    case 2:
                        str12 = beginStructure.decodeStringElement(serialDescriptor, 2);
                        i2 |= 4;
                        break;
                    case 3:
                        str11 = beginStructure.decodeStringElement(serialDescriptor, 3);
                        i2 |= 8;
                        break;
                    case 4:
                        // The earlier pictureUrl is passed as the previous value, so a repeated
                        // key is decoded with the last value in hand.
                        str14 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str14);
                        i2 |= 16;
                        break;
                    case 5:
                        str10 = beginStructure.decodeStringElement(serialDescriptor, 5);
                        i2 |= 32;
                        break;
                    case 6:
                        str15 = beginStructure.decodeStringElement(serialDescriptor, 6);
                        i2 |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 is handed to
                        // SerializationErrors.throwUnknownField.
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
            // Values are moved to the same names the sequential branch uses: str2 is id, str
            // orgId, str3 initials, str4 name, str5 pictureUrl, str6 shortName and str7 type.
            str = str13;
            str2 = str9;
            str3 = str12;
            str4 = str11;
            String str16 = str10;
            str5 = str14;
            str6 = str16;
            str7 = str15;
            i = i2;
        }
        // The structure is closed before the object is built, after either branch.
        beginStructure.endStructure(serialDescriptor);
        // Arguments after the mask follow descriptor order: id, orgId, initials, name, pictureUrl,
        // shortName, type.
        return new SystemUserResponse(i, str2, str, str3, str4, str5, str6, str7);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(@NotNull Encoder encoder, @NotNull SystemUserResponse value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String id = value.id;
        String pictureUrl = value.pictureUrl;
        beginStructure.encodeStringElement(serialDescriptor, 0, id);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.orgId);
        beginStructure.encodeStringElement(serialDescriptor, 2, value.initials);
        beginStructure.encodeStringElement(serialDescriptor, 3, value.name);
        // A null pictureUrl is left out unless the encoder asks for default values, matching its
        // optional flag in the descriptor.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || pictureUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, pictureUrl);
        }
        beginStructure.encodeStringElement(serialDescriptor, 5, value.shortName);
        beginStructure.encodeStringElement(serialDescriptor, 6, value.type);
        beginStructure.endStructure(serialDescriptor);
    }
}
