/*
 * Serializes and deserializes a two-element structure: a string "type" at index 0 and a
 * ContactResponse "contact" at index 1, both declared required. deserialize reads either
 * sequentially or by element index, tracks the elements it saw as bits in flags, and passes flags
 * to TaggedValue2 together with the values. serialize writes both elements in index order. The
 * descriptor and INSTANCE are built once in the static initializer.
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

public final class ContactDeleteSerializer implements GeneratedSerializer {
    public static final ContactDeleteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is created before the descriptor because the descriptor constructor takes the
        // serializer itself.
        ContactDeleteSerializer serializer = new ContactDeleteSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.telmelia.network.api.model.socket.SocketEvent.Contact.ContactDelete",
                serializer, 2);
        // false marks the element as not optional; the order of these calls fixes the indexes, 0
        // for type and 1 for contact.
        pluginDescriptor.addElement("type", false);
        pluginDescriptor.addElement("contact", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array order must match the element indexes: the string serializer for 0, the
        // ContactResponse serializer for 1.
        return new KSerializer[]{StringSerializer.INSTANCE,
                ContactResponseSerializer.serializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = ContactDeleteSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String name;
        ContactResponse payload;
        int flags;
        // In sequential mode both elements are read in order, and flags becomes 3, meaning bits 1
        // and 2 are both set.
        if (compositeDecoder.decodeSequentially()) {
            name = compositeDecoder.decodeStringElement(descriptor, 0);
            payload = compositeDecoder.decodeSerializableElement(descriptor, 1,
                    ContactResponseSerializer.serializer, null);
            flags = 3;
        } else {
            int elementIndex;
            boolean keepReading = true;
            flags = 0;
            name = null;
            payload = null;
            while (keepReading) {
                elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                if (elementIndex == -1) {
                    keepReading = false;
                } else if (elementIndex == 0) {
                    // Bit 1 records type and bit 2 records contact; a stream holding only type
                    // leaves flags at 1 and payload null.
                    flags |= 1;
                    name = compositeDecoder.decodeStringElement(descriptor, 0);
                } else if (elementIndex == 1) {
                    flags |= 2;
                    // Passing the current payload as the previous value lets a repeated contact
                    // element be decoded against what was already read.
                    payload = compositeDecoder.decodeSerializableElement(descriptor, 1,
                            ContactResponseSerializer.serializer, payload);
                } else {
                    // Any index beyond 1 goes to throwUnknownField; return null runs only if that
                    // call returns, and it skips endStructure.
                    CompositeAdapter.throwUnknownField(elementIndex);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new TaggedValue2(flags, name, payload);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TaggedValue2 taggedValue = (TaggedValue2) value;
        encoder.getClass();
        taggedValue.getClass();
        SerialDescriptor descriptor = ContactDeleteSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Both elements are written every time, in index order.
        compositeEncoder.encodeStringElement(descriptor, 0, taggedValue.name);
        compositeEncoder.encodeSerializableElement(descriptor, 1,
                ContactResponseSerializer.serializer, taggedValue.payload);
        compositeEncoder.endStructure(descriptor);
    }
}
