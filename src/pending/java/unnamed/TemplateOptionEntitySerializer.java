/*
 * Serializes TemplateOption3 as a structure of two required strings, name at index 0 and color at
 * index 1, using a descriptor built once in the static block. Decoding collects both strings plus
 * a bitmask of which ones arrived and passes all three to the TemplateOption3 constructor.
 * Encoding always writes both elements in index order.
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

public final class TemplateOptionEntitySerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so this field is set before the static block and
     * the descriptor receives a non-null instance.
     */
    public static final TemplateOptionEntitySerializer INSTANCE = new TemplateOptionEntitySerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Both slots share StringSerializer.INSTANCE, in descriptor index order.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = TemplateOptionEntitySerializer.descriptor;
        CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
        String name;
        String color;
        int seen;
        if (decoder1.decodeSequentially()) {
            name = decoder1.decodeStringElement(descriptor, 0);
            color = decoder1.decodeStringElement(descriptor, 1);
            // Sequential mode reads both fields in order, so both mask bits are set: 1 for name
            // plus 2 for color gives 3.
            seen = 3;
        } else {
            name = null;
            color = null;
            int looping = 1;
            seen = 0;
            while (looping != 0) {
                int decodeElementIndex = decoder1.decodeElementIndex(descriptor);
                // In the loop, bit 0 marks name and bit 1 marks color. Input holding only color
                // ends with seen 2 and name still null.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            color = decoder1.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        SerializerErrors.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    name = decoder1.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                looping = 0;
            }
        }
        decoder1.endStructure(descriptor);
        // The mask travels with the possibly null strings, so the constructor receives which
        // fields were present.
        return new TemplateOption3(seen, name, color);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        TemplateOption3 option = (TemplateOption3) o;
        encoder.getClass();
        option.getClass();
        SerialDescriptor descriptor = TemplateOptionEntitySerializer.descriptor;
        CompositeEncoder encoder1 = encoder.beginStructure(descriptor);
        encoder1.encodeStringElement(descriptor, 0, option.name);
        encoder1.encodeStringElement(descriptor, 1, option.color);
        encoder1.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.telmelia.storage.room.entity.contact.TemplateOptionEntity",
                INSTANCE, 2);
        // false marks each element as required in the descriptor.
        descriptor1.addElement("name", false);
        descriptor1.addElement("color", false);
        descriptor = descriptor1;
    }
}
