/*
 * kotlinx.serialization serializer for MediaItemRequest, a structure of four required string
 * elements: id, url, type and name at indices 0 to 3. The static block builds the single shared
 * instance and the descriptor naming these elements. serialize and deserialize both use that
 * descriptor and the same index order. Decoding records which elements arrived in a bitmask that
 * goes to the MediaItemRequest constructor along with the strings.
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

public final class MediaItemRequestSerializer implements GeneratedSerializer {
    public static final MediaItemRequestSerializer serializerInstance;
    private static final SerialDescriptor descriptor;

    public final KSerializer<?>[] childSerializers() {
        // One string serializer per element, in descriptor order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MediaItemRequestSerializer.descriptor;
        CompositeDecoder composite_decoder = decoder.beginStructure(descriptor);
        String id;
        String name;
        String type;
        String url;
        int i;
        // Sequential mode reads all four in index order, so every bit from 0x1 to 0x8 is set at
        // once, giving 15.
        if (composite_decoder.decodeSequentially()) {
            id = composite_decoder.decodeStringElement(descriptor, 0);
            url = composite_decoder.decodeStringElement(descriptor, 1);
            type = composite_decoder.decodeStringElement(descriptor, 2);
            name = composite_decoder.decodeStringElement(descriptor, 3);
            i = 15;
        } else {
            id = null;
            name = null;
            type = null;
            url = null;
            boolean reading = true;
            i = 0;
            // Otherwise elements may arrive in any order and each index sets its own bit; for
            // example receiving only url and name gives 0x2 | 0x8 = 10, leaving id and type null.
            while (reading) {
                int element_index = composite_decoder.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure marker.
                if (element_index == -1) {
                    reading = false;
                } else if (element_index == 0) {
                    id = composite_decoder.decodeStringElement(descriptor, 0);
                    i |= 0x1;
                } else if (element_index == 1) {
                    url = composite_decoder.decodeStringElement(descriptor, 1);
                    i |= 0x2;
                } else if (element_index == 2) {
                    type = composite_decoder.decodeStringElement(descriptor, 2);
                    i |= 0x4;
                } else if (element_index == 3) {
                    name = composite_decoder.decodeStringElement(descriptor, 3);
                    i |= 0x8;
                } else {
                    // An index outside 0 to 3 is passed to SerializerErrors.unknownField.
                    SerializerErrors.unknownField(element_index);
                    return null;
                }
            }
        }
        // endStructure runs after sequential reads finish or after the loop has consumed the end
        // marker.
        composite_decoder.endStructure(descriptor);
        // The mask goes first, then the strings in element order: id, url, type, name.
        return new MediaItemRequest(i, id, url, type, name);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object object) {
        MediaItemRequest value = (MediaItemRequest) object;
        SerialDescriptor descriptor = MediaItemRequestSerializer.descriptor;
        CompositeEncoder composite_encoder = encoder.beginStructure(descriptor);
        // All four elements are written in index order; none is skipped.
        composite_encoder.encodeStringElement(descriptor, 0, value.id);
        composite_encoder.encodeStringElement(descriptor, 1, value.url);
        composite_encoder.encodeStringElement(descriptor, 2, value.type);
        composite_encoder.encodeStringElement(descriptor, 3, value.name);
        composite_encoder.endStructure(descriptor);
    }

    static {
        // The instance is created before the descriptor, which takes it as its generated
        // serializer.
        MediaItemRequestSerializer media_item_request$serializer = new MediaItemRequestSerializer();
        serializerInstance = media_item_request$serializer;
        // The serial name and element count of 4 define the descriptor; the false passed to
        // addElement marks each element as not optional.
        PluginGeneratedSerialDescriptor plugin_generated_serial_descriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.communication.MediaItemRequest", media_item_request$serializer, 4);
        plugin_generated_serial_descriptor.addElement("id", false);
        plugin_generated_serial_descriptor.addElement("url", false);
        plugin_generated_serial_descriptor.addElement("type", false);
        plugin_generated_serial_descriptor.addElement("name", false);
        descriptor = plugin_generated_serial_descriptor;
    }
}
