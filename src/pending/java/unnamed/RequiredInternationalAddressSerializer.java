/*
 * Kotlinx serializer for RequiredInternationalAddress, treated as six string elements in the order
 * line1, line2, city, postal_code, state and country. deserialize either reads the elements
 * sequentially or loops over element indices, recording in a bitmask which ones arrived. It then
 * hands the values plus the mask to the model's constructor. serialize writes the same indices
 * from the model's fields. INSTANCE and the descriptor are created once in the static block and
 * shared by all calls.
 */
package unnamed;

import com.stripe.android.identity.networking.models.RequiredInternationalAddress;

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

public final class RequiredInternationalAddressSerializer implements GeneratedSerializer {
    public static final RequiredInternationalAddressSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches element indices 0 to 5. Only line2 (index 1) and state (index 4) get
        // the nullable string serializer; the rest use the plain one.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    static {
        RequiredInternationalAddressSerializer requiredInternationalAddressSerializer = new RequiredInternationalAddressSerializer();
        INSTANCE = requiredInternationalAddressSerializer;
        // The second argument of addElement marks an element optional. Only line2 is optional, so
        // state is required even though its value may be null.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.stripe.android.identity.networking.models.RequiredInternationalAddress", requiredInternationalAddressSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("line1", false);
        pluginGeneratedSerialDescriptor.addElement("line2", true);
        pluginGeneratedSerialDescriptor.addElement("city", false);
        pluginGeneratedSerialDescriptor.addElement("postal_code", false);
        pluginGeneratedSerialDescriptor.addElement("state", false);
        pluginGeneratedSerialDescriptor.addElement("country", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String line1;
        String country;
        String postalCode;
        String state;
        String city;
        String line2;
        int seenMask;
        // Sequential mode reads all six elements in declaration order, so every bit is set: 63 is
        // binary 111111, one bit per index.
        if (beginStructure.decodeSequentially()) {
            line1 = beginStructure.decodeStringElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            line2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            city = beginStructure.decodeStringElement(serialDescriptor, 2);
            postalCode = beginStructure.decodeStringElement(serialDescriptor, 3);
            state = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            country = beginStructure.decodeStringElement(serialDescriptor, 5);
            seenMask = 63;
        } else {
            // Otherwise elements may arrive in any order or be missing, and each read sets its
            // index's bit. For example, reading only line1, city, postal_code and country gives
            // 1|4|8|32 = 45.
            boolean keepDecoding = true;
            seenMask = 0;
            line1 = null;
            country = null;
            postalCode = null;
            state = null;
            city = null;
            line2 = null;
            while (keepDecoding) {
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    // -1 is the decoder's end-of-structure signal, and it stops the loop.
                    case -1:
                        keepDecoding = false;
                        continue;
                    case 0:
                        line1 = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        // The current line2 is passed as the previous value, which the decoder may
                        // use if the element appears more than once; state below is handled the
                        // same way.
                        line2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, line2);
                        seenMask |= 2;
                        continue;
                    case 2:
                        city = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        postalCode = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        state = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, state);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        country = beginStructure.decodeStringElement(serialDescriptor, 5);
                        seenMask |= 0x20;
                        continue;
                    default:
                        // Any index outside 0 to 5 is reported to
                        // SerializationErrors.unknownField, and no object is built.
                        SerializationErrors.unknownField(elementIndex);
                        return null;
                }
            }
        }
        // This runs after the elements are read in both modes, before the model is constructed.
        beginStructure.endStructure(serialDescriptor);
        // Elements that never arrived reach the constructor as null with their bit clear, so the
        // mask is how the constructor can tell absent from explicitly null.
        return new RequiredInternationalAddress(seenMask, line1, line2, city, postalCode, state, country);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RequiredInternationalAddress requiredInternationalAddress = (RequiredInternationalAddress) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String line1 = requiredInternationalAddress.c;
        String line2 = requiredInternationalAddress.e;
        beginStructure.encodeStringElement(serialDescriptor, 0, line1);
        // line2 is optional and only written when set or when defaults are encoded
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || line2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, line2);
        }
        // Elements 2 to 5 are always written, from fields i, n, v and w. state goes through the
        // nullable serializer, so a null is written explicitly rather than skipped.
        beginStructure.encodeStringElement(serialDescriptor, 2, requiredInternationalAddress.i);
        beginStructure.encodeStringElement(serialDescriptor, 3, requiredInternationalAddress.n);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, requiredInternationalAddress.v);
        beginStructure.encodeStringElement(serialDescriptor, 5, requiredInternationalAddress.w);
        beginStructure.endStructure(serialDescriptor);
    }
}
