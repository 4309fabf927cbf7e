/*
 * Encodes and decodes a TollFreeNumberRegistrationResponse with kotlinx.serialization as a
 * five-element structure. The elements are the id and registrationStatus strings, a nullable
 * optional status string at index 2, and the canMessageCANumbers and canMessageUSNumbers booleans.
 * One shared INSTANCE and one descriptor are built at class load. deserialize, serialize and
 * childSerializers all rely on the same element indices 0 to 4, so reordering an element means
 * changing all of them together.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TollFreeNumberRegistrationResponseSerializer implements GeneratedSerializer {
    public static final TollFreeNumberRegistrationResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because it is handed to the descriptor. The element count
        // of 5 must match the number of addElement calls.
        TollFreeNumberRegistrationResponseSerializer tollFreeNumberRegistrationResponseSerializer = new TollFreeNumberRegistrationResponseSerializer();
        INSTANCE = tollFreeNumberRegistrationResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.api.TollFreeNumberRegistrationResponse", tollFreeNumberRegistrationResponseSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("registrationStatus", false);
        // The true flag marks index 2 as optional, so input may omit it, and the other four
        // elements are declared required.
        pluginGeneratedSerialDescriptor.addElement("twilioStatus", true);
        pluginGeneratedSerialDescriptor.addElement("canMessageCANumbers", false);
        pluginGeneratedSerialDescriptor.addElement("canMessageUSNumbers", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String id;
        String registrationStatus;
        String twilioStatus;
        boolean canMessageCANumbers;
        boolean canMessageUSNumbers;
        int mask;
        // In sequential mode the decoder supplies every element in index order, so all five are
        // read directly and the mask is set to 31, covering bits 0 to 4.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeStringElement(serialDescriptor, 0);
            registrationStatus = beginStructure.decodeStringElement(serialDescriptor, 1);
            twilioStatus = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            canMessageCANumbers = beginStructure.decodeBooleanElement(serialDescriptor, 3);
            canMessageUSNumbers = beginStructure.decodeBooleanElement(serialDescriptor, 4);
            mask = 31;
        } else {
            boolean decoding = true;
            canMessageCANumbers = false;
            canMessageUSNumbers = false;
            mask = 0;
            id = null;
            registrationStatus = null;
            twilioStatus = null;
            while (decoding) {
                // Otherwise elements may come in any order, -1 signals the end of the structure,
                // and each decoded index sets bit 1 shifted left by that index. Example: input
                // with id, registrationStatus and both booleans but no index 2 ends with a mask of
                // 1|2|8|16 = 27.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    registrationStatus = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    // The value decoded so far is passed in as the previous value for this
                    // nullable element.
                    twilioStatus = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, twilioStatus);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    canMessageCANumbers = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                    mask |= 8;
                } else if (decodeElementIndex != 4) {
                    // An index outside 0 to 4 is handed to SerializationErrors.unknownField, and
                    // no response is built.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
                } else {
                    canMessageUSNumbers = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    mask |= 16;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask is passed along so the constructor knows which elements were read.
        return new TollFreeNumberRegistrationResponse(mask, id, registrationStatus, twilioStatus, canMessageCANumbers, canMessageUSNumbers);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        TollFreeNumberRegistrationResponse value = (TollFreeNumberRegistrationResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String id = value.id;
        String twilioStatus = value.twilioStatus;
        beginStructure.encodeStringElement(serialDescriptor, 0, id);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.registrationStatus);
        // Index 2 is skipped when it is null unless the encoder asks for default values to be
        // encoded, so a null status normally leaves nothing in the output.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || twilioStatus != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, twilioStatus);
        }
        beginStructure.encodeBooleanElement(serialDescriptor, 3, value.canMessageCANumbers);
        beginStructure.encodeBooleanElement(serialDescriptor, 4, value.canMessageUSNumbers);
        beginStructure.endStructure(serialDescriptor);
    }
}
