/*
 * Serializes PhoneNumber8 for kotlinx.serialization as a two-element structure: "value" as a
 * string and "type" through the serializer stored at index 1 of PhoneNumber8.childSerializers. A
 * single INSTANCE and its descriptor are built once in the static initializer. Decoding supports
 * both sequential and index-driven formats and records which elements were read in a bit mask
 * passed to the PhoneNumber8 constructor.
 */
package unnamed;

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

public final class PhoneNumberValueSerializer implements GeneratedSerializer {

    public static final PhoneNumberValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PhoneNumberValueSerializer serializer = new PhoneNumberValueSerializer();
        INSTANCE = serializer;

        // The descriptor uses the serial name "com.telmelia.common.phonenumber.PhoneNumberValue"
        // with two elements.
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor(
                "com.telmelia.common.phonenumber.PhoneNumberValue", serializer, 2);
        // The false flag marks each element as non-optional.
        plugin.addElement("value", false);
        plugin.addElement("type", false);
        descriptor = plugin;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 of the lazy array is not used here; the string element always uses
        // StringSerializer.
        Lazy[] serializers = PhoneNumber8.childSerializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                (KSerializer) serializers[1].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite;

        decoder.getClass();
        SerialDescriptor descriptor = PhoneNumberValueSerializer.descriptor;
        int index = 0;
        composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = PhoneNumber8.childSerializers;
        String value = null;
        PhoneNumberType type = null;

        // In sequential mode both elements arrive in order and none is missing. Both are read
        // directly, and the mask is set to 3, meaning both bits are on.
        if (composite.decodeSequentially()) {
            value = composite.decodeStringElement(descriptor, 0);
            type = (PhoneNumberType) composite.decodeSerializableElement(descriptor, 1,
                    (DeserializationStrategy) serializers[1].getValue(), null);
            index = 3;
        } else {
            boolean more = true;
            while (more) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Elements may arrive in any
                // order.
                int element = composite.decodeElementIndex(descriptor);
                if (element != -1) {
                    if (element != 0) {
                        if (element != 1) {
                            // Any index other than 0 or 1 goes to throwUnknownField, and no object
                            // is built for it.
                            CompositeAdapter.throwUnknownField(element);
                            return null;
                        }
                        // The previously decoded type is passed as the old value, so a repeated
                        // "type" entry is decoded with the earlier one available.
                        type = (PhoneNumberType) composite.decodeSerializableElement(descriptor, 1,
                                (DeserializationStrategy) serializers[1].getValue(), type);
                        // Bit 2 marks "type" as seen and bit 1 marks "value". For example, input
                        // with only "value" ends with a mask of 1 and a null type.
                        index |= 2;
                    } else {
                        value = composite.decodeStringElement(descriptor, 0);
                        index |= 1;
                    }
                } else {
                    more = false;
                }
            }
        }
        // The structure is closed before the result is built, whichever decoding path ran.
        composite.endStructure(descriptor);
        return new PhoneNumber8(index, value, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PhoneNumber8 value = (PhoneNumber8) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = PhoneNumberValueSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializers = PhoneNumber8.childSerializers;
        // Both elements are always written, in index order, with no skipping of null or default
        // values.
        composite.encodeStringElement(descriptor, 0, value.value);
        composite.encodeSerializableElement(descriptor, 1,
                (SerializationStrategy) serializers[1].getValue(), value.type);
        composite.endStructure(descriptor);
    }
}
