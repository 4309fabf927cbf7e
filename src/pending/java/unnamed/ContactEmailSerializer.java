/*
 * Encodes and decodes a ContactEmail as a structure of three string elements, itemId, name and
 * value, described by one shared descriptor built when the class loads. serialize always writes
 * all three in index order. deserialize either reads them in sequence when the decoder allows it
 * or loops over whatever indices the decoder reports. It records the elements it saw in a bit mask
 * and passes that mask to the ContactEmail constructor.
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

public final class ContactEmailSerializer implements GeneratedSerializer {
    public static final ContactEmailSerializer INSTANCE = new ContactEmailSerializer();
    /**
     * Assigned in the static block below, which runs after INSTANCE is created, so the descriptor
     * receives a non-null INSTANCE. Moving INSTANCE below that block would pass null.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.models.contact.ContactEmail", INSTANCE, 3);
        // Each element is added with false, marking it not optional, and its index follows the
        // order of the addElement calls: 0, 1, 2.
        pluginGeneratedSerialDescriptor.addElement("itemId", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions must match the descriptor's element indices.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String itemId;
        String name;
        String value;
        int mask;
        // Sequential decoding reads the elements in index order and marks all three present, since
        // 7 = 1|2|4.
        if (compositeDecoder.decodeSequentially()) {
            itemId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            value = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            mask = 7;
        } else {
            itemId = null;
            value = null;
            name = null;
            boolean z = true;
            mask = 0;
            // Example: input with only itemId and value yields indices 0, 2, then -1, so mask ends
            // at 1|4 = 5 and name stays null. A repeated element overwrites the earlier value, and
            // its bit is already set.
            while (z) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    z = false;
                } else if (index == 0) {
                    itemId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    value = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    // Any index outside 0 to 2 is passed to SerializationErrors.unknownField.
                    SerializationErrors.unknownField(index);
                    return null;
                }
            }
        }
        // The decoder's structure is closed only after all reads.
        compositeDecoder.endStructure(serialDescriptor);
        return new ContactEmail(mask, itemId, name, value);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ContactEmail contactEmail = (ContactEmail) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements are written in descriptor index order with no presence check.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, contactEmail.itemId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, contactEmail.name);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, contactEmail.value);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
