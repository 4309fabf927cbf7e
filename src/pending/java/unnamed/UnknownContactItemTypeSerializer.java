/*
 * Converts UnknownContactItemType values to and from kotlinx.serialization's format as a structure
 * of two string elements, value and unknownValue. A static descriptor names the structure and its
 * elements. Both serialize and deserialize open and close a structure on that descriptor and
 * address elements by index 0 and 1.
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

public final class UnknownContactItemTypeSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final UnknownContactItemTypeSerializer INSTANCE = new UnknownContactItemTypeSerializer();

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // Both element serializers are StringSerializer, in descriptor order: value, then
        // unknownValue.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    static {
        // The descriptor is declared with two elements, and both are added with optional set to
        // false. The static block runs after INSTANCE is assigned, so the instance passed here
        // already exists.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.models.contact.ContactItemType.Unknown", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        pluginGeneratedSerialDescriptor.addElement("unknownValue", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String value;
        String unknownValue;
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode the decoder supplies both elements in order, so mask 3 marks both as
        // read.
        if (compositeDecoder.decodeSequentially()) {
            value = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            unknownValue = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            seenMask = 3;
        } else {
            String decodedValue = null;
            String decodedUnknownValue = null;
            int decodedMask = 0;
            boolean reading = true;
            // Each index read sets one bit: index 0 sets bit 1 for value, and index 1 sets bit 2
            // for unknownValue. Index -1 ends the loop, and any other index throws
            // UnknownFieldException. For example, input with only unknownValue gives mask 2 and a
            // null value. The mask goes to the constructor with the values.
            while (reading) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        CompositeAdapter.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    decodedUnknownValue = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    decodedMask |= 2;
                } else {
                    decodedValue = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    decodedMask |= 1;
                }
            }
            value = decodedValue;
            unknownValue = decodedUnknownValue;
            seenMask = decodedMask;
        }
        // The structure is closed before the object is built, on both decoding paths.
        compositeDecoder.endStructure(serialDescriptor);
        return new UnknownContactItemType(seenMask, value, unknownValue);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        UnknownContactItemType item = (UnknownContactItemType) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements are written in descriptor order, and both are always written.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, item.value);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, item.unknownValue);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
