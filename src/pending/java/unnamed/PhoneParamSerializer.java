/*
 * Serializer for PhoneParam with two optional, nullable string elements, country and phone_number.
 * One descriptor is built in the static block and shared by both directions. deserialize records
 * which elements were present in a bitmask that it passes to the PhoneParam constructor. serialize
 * writes an element only when its value is non-null or the encoder asks for defaults.
 */
package unnamed;

import com.stripe.android.identity.networking.models.PhoneParam;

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

public final class PhoneParamSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is declared before the static block, so it already exists when the descriptor is
     * built with it as its serializer.
     */
    public static final PhoneParamSerializer INSTANCE = new PhoneParamSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The final 2 is the element count, which must match the two addElement calls and the
        // indices 0 and 1 used below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.stripe.android.identity.networking.models.PhoneParam", INSTANCE, 2);
        // The true argument marks the element optional, so input may omit it and its mask bit
        // stays clear.
        pluginGeneratedSerialDescriptor.addElement("country", true);
        pluginGeneratedSerialDescriptor.addElement("phone_number", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements use the nullable string serializer, so an explicit null in the input is
        // accepted for either field.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading;
        String country;
        String phoneNumber;
        int mask;
        // In sequential mode the format supplies elements in declaration order, so both are read
        // directly and the mask is set to 3, meaning both bits are present.
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            country = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, (Object)null);
            phoneNumber = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, (Object)null);
            mask = 3;
        } else {
            reading = true;
            mask = 0;
            country = null;
            phoneNumber = null;

            // Otherwise elements arrive in any order, and index -1 ends the loop. Index 0 sets bit
            // 1 and index 1 sets bit 2, so input holding only phone_number yields mask 2 and a
            // null country.
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // An index outside 0 and 1 is reported through
                            // SerializationErrors.unknownIndex, after which null is returned.
                            SerializationErrors.unknownIndex(index);
                            return null;
                        }

                        // The previous value is passed as the old value, so a repeated key
                        // replaces the earlier phone number.
                        phoneNumber = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, phoneNumber);
                        mask |= 2;
                    } else {
                        country = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, country);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        // endStructure closes the composite decoder opened by beginStructure before the object is
        // built.
        beginStructure.endStructure(serialDescriptor);
        return new PhoneParam(mask, country, phoneNumber);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PhoneParam self = (PhoneParam)value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Field c holds country and field e holds phone_number. A null value is written only when
        // the encoder reports that defaults should be encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.c != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.c);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.e != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.e);
        }

        // endStructure closes the composite encoder, which every path reaches because no element
        // is written conditionally after it.
        output.endStructure(serialDesc);
    }
}
