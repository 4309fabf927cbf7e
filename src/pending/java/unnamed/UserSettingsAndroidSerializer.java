/*
 * Encodes and decodes AndroidSettings with kotlinx.serialization through one shared instance,
 * bound to a descriptor with three elements: theme, detectNumberFromClipboardEnabled and
 * playNotificationSounds. Every element is nullable and marked optional, so any of them may be
 * absent from the input. Decoding records which elements arrived in a bit mask passed to the
 * AndroidSettings constructor. Encoding skips null elements unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserSettingsAndroidSerializer implements GeneratedSerializer {
    public static final UserSettingsAndroidSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor takes this instance as its generated serializer, so the instance is
        // created first and both are set once here.
        UserSettingsAndroidSerializer userSettingsAndroidSerializer = new UserSettingsAndroidSerializer();
        instance = userSettingsAndroidSerializer;
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.UserSettingsResponse.Android", userSettingsAndroidSerializer, 3);
        descriptor1.addElement("theme", true);
        descriptor1.addElement("detectNumberFromClipboardEnabled", true);
        descriptor1.addElement("playNotificationSounds", true);
        descriptor = descriptor1;
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // The order must match the descriptor indices: 0 is the string, and 1 and 2 are booleans.
        return new kotlinx.serialization.KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int i = 0;
        String str = null;

        Boolean bool = null;
        Boolean bool2 = null;
        // A format that supplies every element in order takes this path: it reads all three and
        // marks them all present with mask 7, which is bits 1, 2 and 4.
        if (composite.decodeSequentially()) {
            str = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            bool = composite.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, null);
            bool2 = composite.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, null);
            i = 7;
        } else {

            while (z) {
                // -1 ends the loop. Every other index decodes its element, passing the previous
                // value, and sets its bit, so theme plus playNotificationSounds gives mask 1 | 4 =
                // 5.
                int elementIndex = composite.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    z = false;
                } else {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                // Any index outside 0 to 2 goes to throwUnknownField.
                                CompositeAdapter.throwUnknownField(elementIndex);
                                return null;
                            }
                            bool2 = composite.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, bool2);
                            i |= 4;
                        } else {
                            bool = composite.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, bool);
                            i |= 2;
                        }
                    } else {
                        str = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                    }
                }
            }
        }
        // endStructure runs after every element is read and before the object is built, closing
        // the composite opened above.
        composite.endStructure(serialDescriptor);
        return new AndroidSettings(i, str, bool, bool2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The fields are read into locals in reverse order, but they are written by index 0, 1, 2
        // to match the descriptor.
        AndroidSettings androidSettings = (AndroidSettings) obj;
        Boolean bool = androidSettings.playNotificationSounds;
        Boolean bool2 = androidSettings.detectNumberFromClipboardEnabled;
        String str = androidSettings.theme;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // An element is written when it is non-null or the encoder wants defaults; otherwise a
        // null theme is left out, which its optional marking allows on decode.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || str != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || bool2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, bool2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || bool != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, bool);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
