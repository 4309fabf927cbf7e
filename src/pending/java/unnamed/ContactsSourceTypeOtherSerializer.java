/*
 * kotlinx.serialization serializer for OtherValue, with two nullable string elements: "value" at
 * index 0 and "_value" at index 1. The static block creates the single INSTANCE and the descriptor
 * that both directions share. deserialize reads the elements either in index order or one index at
 * a time. It records which ones were present in a bitmask, which it passes to OtherValue.
 * serialize writes primaryValue at index 0 and value at index 1.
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

public final class ContactsSourceTypeOtherSerializer implements GeneratedSerializer {
    public static final ContactsSourceTypeOtherSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ContactsSourceTypeOtherSerializer contactsSourceTypeOtherSerializer = new ContactsSourceTypeOtherSerializer();
        INSTANCE = contactsSourceTypeOtherSerializer;
        // The 2 is the element count, and it must match the two addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.models.contact.ContactsSourceType.Other", contactsSourceTypeOtherSerializer, 2);
        // The false argument marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        pluginGeneratedSerialDescriptor.addElement("_value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String str;
        String str2;
        int i;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // With sequential decoding, both elements are read in order without index lookups, and the
        // mask is set to 3: bit 1 for index 0 and bit 2 for index 1.
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            i = 3;
        } else {
            // Otherwise elements may arrive in any order or be missing. Each decoded index sets
            // its bit, so input holding only "_value" gives mask 2, and an empty structure gives 0
            // with both strings null.
            boolean z = true;
            i = 0;
            str = null;
            str2 = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // An index of -1 means the decoder has no more elements.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The value decoded so far is passed as the previous value, so a repeated
                    // element is decoded against it.
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                } else {
                    // Any index other than 0, 1 or -1 goes to
                    // SerializationErrors.throwUnknownField.
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        // The structure is closed before OtherValue is built, on both paths.
        beginStructure.endStructure(serialDescriptor);
        return new OtherValue(i, str, str2);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        OtherValue otherValue = (OtherValue) obj;
        encoder.getClass();
        otherValue.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matters: the descriptor's "value" slot takes primaryValue and "_value" takes
        // value.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, otherValue.primaryValue);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, otherValue.value);
        beginStructure.endStructure(serialDescriptor);
    }
}
