/*
 * kotlinx.serialization serializer for PhoneUserPicker$User, whose four elements are the required
 * strings id, displayName and initials and a nullable pictureUrl. The descriptor built at class
 * load fixes element indices 0 to 3, and childSerializers, deserialize and serialize all rely on
 * those indices. deserialize reads the elements in order when the decoder allows sequential
 * decoding. Otherwise it loops over the indices the decoder reports and records each one seen as a
 * bit in a mask. The mask and the values then go to the User constructor.
 */
package unnamed;

import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker$User;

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

public final class PhoneUserPickerUserSerializer implements GeneratedSerializer {
    public static final PhoneUserPickerUserSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PhoneUserPickerUserSerializer phoneUserPickerUserSerializer = new PhoneUserPickerUserSerializer();
        INSTANCE = phoneUserPickerUserSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker.User", phoneUserPickerUserSerializer, 4);
        // The false flag marks each element as not optional, pictureUrl included, which is
        // nullable but still expected.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("displayName", false);
        pluginGeneratedSerialDescriptor.addElement("initials", false);
        pluginGeneratedSerialDescriptor.addElement("pictureUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the element indices; index 3 uses the nullable wrapper so that a
        // null pictureUrl can be handled.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        int i = 0;
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
            String decodeStringElement2 = beginStructure.decodeStringElement(serialDescriptor, 1);
            String decodeStringElement3 = beginStructure.decodeStringElement(serialDescriptor, 2);
            str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            // 15 is binary 1111, with all four bits set, since sequential decoding reads every
            // element.
            i = 15;
            str2 = decodeStringElement;
            str3 = decodeStringElement3;
            // str4 holds displayName and str3 holds initials, matching the argument order of the
            // constructor call at the end.
            str4 = decodeStringElement2;
        } else {
            String str5 = null;
            String str6 = null;
            String str7 = null;
            String str8 = null;
            int i2 = 0;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE: the loop stops and the collected values move
                // into the outer variables.
                if (decodeElementIndex == -1) {
                    str2 = str5;
                    str = str6;
                    z = false;
                    str3 = str7;
                    str4 = str8;
                    i = i2;
                } else if (decodeElementIndex == 0) {
                    str5 = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Each element sets its own bit: id 1, displayName 2, initials 4 and
                    // pictureUrl 8; e.g. input with only id and initials yields mask 5.
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    str8 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                } else if (decodeElementIndex == 2) {
                    str7 = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i2 |= 4;
                } else {
                    if (decodeElementIndex != 3) {
                        // Any other index goes to SerializationErrors.throwUnknownField, and
                        // deserialize returns null if that call returns.
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    // The earlier pictureUrl is passed as the previous value, so a repeated
                    // element can see what was read before.
                    str6 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str6);
                    i2 |= 8;
                }
            }
        }
        // The structure is closed on both paths before the object is built.
        beginStructure.endStructure(serialDescriptor);
        return new PhoneUserPicker$User(i, str2, str4, str3, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PhoneUserPicker$User value = (PhoneUserPicker$User) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // All four elements are written every time in index order, with pictureUrl going through
        // the nullable path.
        beginStructure.encodeStringElement(serialDescriptor, 0, value.userId);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.displayName);
        beginStructure.encodeStringElement(serialDescriptor, 2, value.initials);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.pictureUrl);
        beginStructure.endStructure(serialDescriptor);
    }
}
