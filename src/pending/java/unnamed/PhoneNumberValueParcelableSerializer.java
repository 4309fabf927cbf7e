/*
 * Serializes and deserializes PhoneNumberValueParcelable with kotlinx.serialization as a structure
 * of two required elements: value, a string at index 0, and type at index 1, whose serializer
 * comes lazily from the class's childSerializers array. serialize writes both elements in index
 * order. deserialize accepts them either sequentially or in any order, tracks which arrived in a
 * bitmask, and passes the mask, the string and the type to the constructor. All three operations
 * share the descriptor built in the static block.
 */
package unnamed;

import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable;
import com.telmelia.common.phonenumber.PhoneNumberType;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PhoneNumberValueParcelableSerializer implements GeneratedSerializer {
    /**
     * instance is declared before descriptor, so it is already set when the static block hands it
     * to the descriptor; swapping the two declarations would pass null.
     */
    public static final PhoneNumberValueParcelableSerializer instance = new PhoneNumberValueParcelableSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable",
                instance, 2);
        // false marks each element as required, and the order of these calls fixes the indexes
        // used below: value is 0 and type is 1.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = PhoneNumberValueParcelable.childSerializers;
        // Index 0 of the lazy array is not read; the string element uses StringSerializer
        // directly.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = PhoneNumberValueParcelableSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PhoneNumberValueParcelable.childSerializers;
        String str;
        PhoneNumberType phoneNumberType;
        int seenMask;
        // In sequential mode the elements arrive in descriptor order, so both are read straight
        // away and the mask is 3, with both bits set.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
            phoneNumberType = (PhoneNumberType) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            seenMask = 3;
        } else {
            int readMore = 1;
            seenMask = 0;
            phoneNumberType = null;
            str = null;
            while (readMore != 0) {
                // decodeElementIndex returns -1 when the structure has no more elements, which
                // ends the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            phoneNumberType = (PhoneNumberType) beginStructure.decodeSerializableElement(serialDescriptor, 1,
                                    (DeserializationStrategy) lazyArr[1].getValue(), phoneNumberType);
                            seenMask |= 2;
                            continue;
                        }
                        // Any index other than 0 or 1 is reported through throwUnknownField, and
                        // the method then returns null.
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Bit 1 marks value and bit 2 marks type; input holding only type ends with
                    // mask 2 and a null string.
                    seenMask |= 1;
                    continue;
                }
                readMore = 0;
            }
        }
        // endStructure runs in both modes before the object is built.
        beginStructure.endStructure(serialDescriptor);
        return new PhoneNumberValueParcelable(seenMask, str, phoneNumberType, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PhoneNumberValueParcelable phoneNumberValueParcelable = (PhoneNumberValueParcelable) obj;
        SerialDescriptor serialDescriptor = PhoneNumberValueParcelableSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PhoneNumberValueParcelable.childSerializers;
        // The number field is written under the element named value.
        beginStructure.encodeStringElement(serialDescriptor, 0, phoneNumberValueParcelable.number);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), phoneNumberValueParcelable.type);
        beginStructure.endStructure(serialDescriptor);
    }
}
