/*
 * Serializes a PhoneNumberDelete account socket event with kotlinx.serialization as two string
 * elements, type at index 0 and phoneNumberId at index 1. The shared descriptor fixes those
 * indices, childSerializers lists a string serializer for each, and deserialize returns the values
 * together with a bit mask of which ones were read.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PhoneNumberDeleteSerializer implements GeneratedSerializer<PhoneNumberDelete> {
    public static final PhoneNumberDeleteSerializer INSTANCE = new PhoneNumberDeleteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 2 matches the two addElement calls, and both elements are required
        // because false marks them as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Account.PhoneNumberDelete", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("phoneNumberId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public PhoneNumberDelete deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str2;
        String str;
        int i;
        // In sequential mode both strings are read in index order and the mask is 3.
        if (beginStructure.decodeSequentially()) {
            str2 = beginStructure.decodeStringElement(descriptor2, 0);
            str = beginStructure.decodeStringElement(descriptor2, 1);
            i = 3;
        } else {
            str2 = null;
            str = null;
            // Otherwise indices come from the decoder until -1. Index 0 sets bit 1 and index 1
            // sets bit 2, so a payload with only phoneNumberId gives mask 2 and a null type.
            boolean z = true;
            i = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str2 = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else {
                    // Any other index goes to SerializerErrors.throwUnknownField; the null return
                    // follows only if that call returns.
                    SerializerErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        // The structure is closed before the result is built.
        beginStructure.endStructure(descriptor2);
        return new PhoneNumberDelete(i, str2, str);
    }

    @Override
    public void serialize(Encoder encoder, PhoneNumberDelete value) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Both strings are written in index order whatever their content.
        beginStructure.encodeStringElement(descriptor2, 0, value.type);
        beginStructure.encodeStringElement(descriptor2, 1, value.phoneNumberId);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
