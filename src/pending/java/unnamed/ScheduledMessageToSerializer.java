/*
 * Serializes the recipient of a scheduled message response, an object with one required string,
 * phoneNumber. A descriptor built at class load lists that single element, and childSerializers
 * supplies the matching string serializer. deserialize reads the element either sequentially or
 * through an index loop, records in a bitmask whether it was seen, and builds a ToPhoneNumber from
 * the mask and the value. serialize writes the one element back.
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

public final class ScheduledMessageToSerializer implements GeneratedSerializer {
    public static final ScheduledMessageToSerializer INSTANCE = new ScheduledMessageToSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The third argument is the element count and matches the single addElement below; false
        // marks phoneNumber as not optional.
        PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.ScheduledMessageResponse.To", INSTANCE, 1);
        pluginSerialDescriptor.addElement("phoneNumber", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String phoneNumber = null;
        boolean decoding = true;
        int seenMask = 0;

        // In sequential mode the decoder supplies elements in descriptor order, so index 0 is read
        // directly and marked seen.
        if (beginStructure.decodeSequentially()) {
            phoneNumber = beginStructure.decodeStringElement(descriptor2, 0);
            seenMask = 1;
        } else {
            int decodedMask = 0;

            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 is the decoder's signal that the structure has ended.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    phoneNumber = beginStructure.decodeStringElement(descriptor2, 0);
                    decodedMask = 1;
                } else {
                    // Any other index is reported through SerializerErrors.unknownField, and the
                    // method returns null instead of an object.
                    SerializerErrors.unknownField(decodeElementIndex);
                    return null;
                }
            }
            seenMask = decodedMask;
        }

        beginStructure.endStructure(descriptor2);
        // The mask (1 if phoneNumber was read, 0 if not) is passed to ToPhoneNumber together with
        // the value.
        return new ToPhoneNumber(seenMask, phoneNumber);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ToPhoneNumber toPhoneNumber = (ToPhoneNumber) obj;
        encoder.getClass();
        toPhoneNumber.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The value is always written at index 0, with no presence check.
        beginStructure.encodeStringElement(descriptor2, 0, toPhoneNumber.phoneNumber);
        beginStructure.endStructure(descriptor2);
    }
}
