/*
 * kotlinx.serialization serializer for TemplateOptionResponse, with two required string elements:
 * name at index 0 and color at index 1. deserialize reads them either sequentially or by element
 * index, recording which ones it saw in a bit mask passed to the TemplateOptionResponse
 * constructor. serialize writes both in index order. The descriptor built once in the static block
 * fixes the serial name, element names and indices both directions rely on.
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

public final class TemplateOptionResponseSerializer implements GeneratedSerializer {
    public static final TemplateOptionResponseSerializer INSTANCE = new TemplateOptionResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements use the String serializer, listed in descriptor index order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str;
        String str2;
        int i2;
        // In sequential mode the format delivers elements in order, so both are read directly and
        // the mask is set to 3, both bits.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
            str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
            i2 = 3;
        } else {
            str = null;
            str2 = null;
            boolean z = true;
            i2 = 0;
            while (z) {
                // decodeElementIndex returns -1 (DECODE_DONE) when the structure ends. Index 0
                // sets bit 1 and index 1 sets bit 2, so reading only name leaves a mask of 1.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            // Any index other than 0 or 1 goes to throwUnknownField.
                            SerializationErrors.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                    } else {
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                    }
                } else {
                    z = false;
                }
            }
        }
        // endStructure closes the object on the decoder after every element has been read.
        beginStructure.endStructure(serialDescriptor);
        // An element never read stays null, and the mask tells the constructor which elements were
        // present.
        return new TemplateOptionResponse(i2, str, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TemplateOptionResponse templateOptionResponse = (TemplateOptionResponse) obj;
        encoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, templateOptionResponse.name);
        beginStructure.encodeStringElement(serialDescriptor, 1, templateOptionResponse.color);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        // The element count 2 must match the two addElement calls, and false marks each element as
        // not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.contact.TemplateOptionResponse", INSTANCE, 2);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("color", false);
        descriptor = pluginDescriptor;
    }
}
