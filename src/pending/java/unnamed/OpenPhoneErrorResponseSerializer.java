/*
 * kotlinx.serialization serializer that converts between an OpenPhoneErrorResponse payload and
 * ErrorCode2 objects. A single shared INSTANCE owns a descriptor that declares five optional,
 * nullable string elements: errorType, code, message, expires and correlationId, at indices 0 to
 * 4. childSerializers, deserialize and serialize all address elements by those same indices, so
 * reordering one means changing all three together with the descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated serializer for OpenPhoneErrorResponse
 */
public final class OpenPhoneErrorResponseSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created in the static block before the descriptor that refers back to it.
     */
    public static final OpenPhoneErrorResponseSerializer INSTANCE;

    /**
     * Built once in the static block; the element names and their order define both the keys in
     * the data and the indices used by every method here.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String errorType;
        String code;
        String message;
        String expires;
        String correlationId;
        // Bit i is set when element i appeared in the input: bit 0 for errorType, 1 for code, 2
        // for message, 3 for expires and 4 for correlationId.
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // A decoder that reports sequential decoding delivers every element in order, so all five
        // are read directly and the mask is 31 (1+2+4+8+16), meaning all are present.
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            errorType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            code = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            message = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            expires = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            correlationId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            mask = 31;
        } else {
            // Otherwise elements may arrive in any order or be missing, and each one read sets its
            // bit. For input holding only code and message, the loop ends with mask 2|4 = 6 and
            // the other three values stay null.
            boolean z = true;
            mask = 0;
            errorType = null;
            code = null;
            message = null;
            expires = null;
            correlationId = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is the decoder's end-of-structure signal and ends the loop.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // The value so far is passed as the previous value; for a key that appears
                        // twice, the later decoded string is the one kept.
                        errorType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, errorType);
                        mask |= 1;
                        break;
                    case 1:
                        code = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, code);
                        mask |= 2;
                        break;
                    case 2:
                        message = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, message);
                        mask |= 4;
                        break;
                    case 3:
                        expires = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, expires);
                        mask |= 8;
                        break;
                    case 4:
                        correlationId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, correlationId);
                        mask |= 16;
                        break;
                    // An index outside 0–4 from the decoder raises UnknownFieldException instead
                    // of being skipped.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // endStructure must follow the last read so the decoder finishes the object before the
        // result is built.
        beginStructure.endStructure(serialDescriptor);
        // The mask goes to ErrorCode2 along with the five values, in the third argument position
        // between code and message.
        return new ErrorCode2(errorType, code, mask, message, expires, correlationId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any object that is not an ErrorCode2.
        ErrorCode2 value = (ErrorCode2) obj;
        String correlationId = value.correlationId;
        String expires = value.expires;
        String message = value.message;
        String code = value.code;
        String errorType = value.errorType;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || errorType != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, errorType);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || code != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, code);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || message != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, message);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || expires != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, expires);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || correlationId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, correlationId);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        OpenPhoneErrorResponseSerializer openPhoneErrorResponseSerializer = new OpenPhoneErrorResponseSerializer();
        INSTANCE = openPhoneErrorResponseSerializer;
        // Takes the serial name, this serializer and an element count of 5; the count must match
        // the five addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.OpenPhoneErrorResponse", openPhoneErrorResponseSerializer, 5);
        // The true flag declares each element optional, matching the mask handling in deserialize,
        // which accepts input that omits any of them.
        pluginGeneratedSerialDescriptor.addElement("errorType", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        pluginGeneratedSerialDescriptor.addElement("expires", true);
        pluginGeneratedSerialDescriptor.addElement("correlationId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
