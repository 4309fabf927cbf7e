/*
 * Converts a GIF media-format entry with a single required string field, url, to and from any
 * kotlinx.serialization format. A static block builds one shared instance and a descriptor holding
 * that one element. Both deserialize and serialize address url as index 0 of that descriptor.
 * Decoding yields an EventModel carrying the url and a bitmask recording whether it was read.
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

public final class GifMediaFormatSerializer implements GeneratedSerializer {
    public static final GifMediaFormatSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GifMediaFormatSerializer serializer = new GifMediaFormatSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.thirdparty.GifSourceResponse.GifItem.MediaFormats.Gif", serializer, 1);
        // false marks url as not optional in the descriptor.
        generatedDescriptor.addElement("url", false);
        descriptor = generatedDescriptor;
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        boolean reading;
        SerialDescriptor desc = GifMediaFormatSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Starts at 1 because the sequential path below always reads url.
        int seenMask = 1;
        String url = null;
        // Formats that report sequential decoding supply elements in descriptor order, so the
        // single element is read without asking for an index.
        if(composite.decodeSequentially()) {
            url = composite.decodeStringElement(desc, 0);
        }
        else {
            reading = true;
            int mask = 0;
            while(reading) {
                int index = composite.decodeElementIndex(desc);
                // -1 is the decoder's signal that no elements remain.
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    url = composite.decodeStringElement(desc, 0);
                    mask = 1;
                }
                else {
                    // Any other index is not declared by the descriptor and is passed to
                    // throwUnknownField, and no model is built.
                    CompositeAdapter.throwUnknownField(index);
                    return null;
                }
            }
            // If url never arrived, the mask stays 0 and url stays null when the model is built.
            seenMask = mask;
        }
        composite.endStructure(desc);
        return new EventModel(seenMask, url);
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return GifMediaFormatSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        EventModel gif = (EventModel)value;
        SerialDescriptor desc = GifMediaFormatSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, gif.url);
        composite.endStructure(desc);
    }
}
