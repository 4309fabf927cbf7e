/*
 * kotlinx.serialization serializer for a verification session response with two required elements:
 * verificationId as a string at index 0 and key as an EphemeralKey2 at index 1. The static block
 * creates INSTANCE and a descriptor that refers to it. serialize, deserialize and childSerializers
 * all rely on the element order set there. Decoding records in a bit mask which elements appeared
 * and passes that mask, with the values, to the response constructor.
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

public final class VerificationSessionResponseSerializer implements GeneratedSerializer {

    public static final VerificationSessionResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, EphemeralKeySerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String verificationId;
        EphemeralKey2 key;
        int mask;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String decodedId = null;
        // In sequential mode the elements come in index order, so both are read directly and the
        // mask is 3, with both bits set.
        if (compositeDecoder.decodeSequentially()) {
            verificationId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            key = (EphemeralKey2) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, EphemeralKeySerializer.INSTANCE, null);
            mask = 3;
        } else {
            boolean reading = true;
            EphemeralKey2 decodedKey = null;
            int decodedMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the structure; otherwise elements may arrive in any order.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    decodedId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Bit 1 marks verificationId and bit 2 marks key; for example, input holding
                    // only verificationId ends with mask 1.
                    decodedMask |= 1;
                } else if (index != 1) {
                    // An index other than 0 or 1 is reported through SerializerErrors, and no
                    // object is returned.
                    SerializerErrors.unknownIndex(index);
                    return null;
                } else {
                    // The previous key is passed in, so a repeated key element is decoded with the
                    // earlier value available.
                    decodedKey = (EphemeralKey2) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, EphemeralKeySerializer.INSTANCE, decodedKey);
                    decodedMask |= 2;
                }
            }
            mask = decodedMask;
            key = decodedKey;
            verificationId = decodedId;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new VerificationSessionResponse(mask, verificationId, key);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VerificationSessionResponse response = (VerificationSessionResponse) value;
        encoder.getClass();
        response.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are written on every call, in index order.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, response.verificationId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, EphemeralKeySerializer.INSTANCE, response.key);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        VerificationSessionResponseSerializer verificationSessionResponseSerializer = new VerificationSessionResponseSerializer();
        INSTANCE = verificationSessionResponseSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.billing.VerificationSessionResponse", verificationSessionResponseSerializer, 2);
        // false marks each element as not optional; the order of the addElement calls fixes
        // verificationId at index 0 and key at index 1.
        serialDescriptor.addElement("verificationId", false);
        serialDescriptor.addElement("key", false);
        descriptor = serialDescriptor;
    }
}
