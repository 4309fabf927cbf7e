/*
 * Reads and writes a GIF item with kotlinx.serialization, using three nullable fields: id,
 * media_formats and content_description. While decoding, a bit mask records which fields were
 * present (1 for id, 2 for media formats, 4 for content description), and the mask goes to the
 * GifItem constructor. While encoding, a field is written when it is non-null or when the format
 * asks for default values. The descriptor built in the static block fixes the names and indexes
 * that both directions use.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GifItemSerializer implements GeneratedSerializer {
    public static final GifItemSerializer instance = new GifItemSerializer();

    /**
     * Names the three elements at indexes 0 to 2, each marked optional; it is built once in the
     * static block below.
     */
    private static final SerialDescriptor descriptor;

    /**
     * Order must match element indexes: 0 nullable string, 1 nullable media formats, 2 nullable
     * string.
     */
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(MediaFormatsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    public final Object deserialize(Decoder decoder) {
        MediaFormats mediaFormats;
        String contentDescription;
        String id;
        decoder.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
        int index = 0;
        int bits = 0;
        // When the format decodes in fixed order, all three elements are read by index and marked
        // present with mask 7, that is 1 + 2 + 4.
        if (decoder2.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            id = (String) decoder2.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
            mediaFormats = (MediaFormats) decoder2.decodeNullableSerializableElement(descriptor2, 1, MediaFormatsSerializer.INSTANCE, null);
            contentDescription = (String) decoder2.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
            bits = 7;
        } else {
            MediaFormats mediaFormats2 = null;
            boolean shouldContinue = true;
            String id2 = null;
            String contentDescription2 = null;
            while (shouldContinue) {
                // Yields the next element's index in whatever order the input lists them, or -1 at
                // the end of the structure.
                int index2 = decoder2.decodeElementIndex(descriptor2);
                if (index2 != -1) {
                    // index is 0 on every pass, so this branch handles id.
                    if (index2 == index) {
                        id2 = (String) decoder2.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, id2);
                        // Presence bits accumulate: input holding only id and content_description
                        // ends with mask 1 | 4 = 5, leaving media formats null and its bit unset.
                        bits |= 1;
                    } else if (index2 == 1) {
                        mediaFormats2 = (MediaFormats) decoder2.decodeNullableSerializableElement(descriptor2, 1, MediaFormatsSerializer.INSTANCE, mediaFormats2);
                        bits |= 2;
                    } else if (index2 == 2) {
                        contentDescription2 = (String) decoder2.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, contentDescription2);
                        bits |= 4;
                    } else {
                        // An index outside 0 to 2 goes to the unknown-field error, and the return
                        // after it is not reached.
                        SerializationErrors.throwUnknownField(index2);
                        return null;
                    }
                } else {
                    shouldContinue = false;
                }
                index = 0;
            }
            mediaFormats = mediaFormats2;
            contentDescription = contentDescription2;
            id = id2;
        }
        // Closes the structure opened by beginStructure, after every element has been read.
        decoder2.endStructure(descriptor2);
        // The three values, null where absent, go to the constructor together with the presence
        // mask.
        return new GifItem(bits, id, mediaFormats, contentDescription);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        GifItem value = (GifItem) obj;
        encoder.getClass();
        value.getClass();
        String contentDescription = value.getContentDescription();
        MediaFormats mediaFormats = value.getMediaFormats();
        String id = value.getId();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A field is written when the format asks for defaults or the value is non-null. With the
        // format's default settings, an item with a null media formats value encodes only id and
        // content_description.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0)) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
        } else if (id != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1)) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, MediaFormatsSerializer.INSTANCE, mediaFormats);
        } else if (mediaFormats != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, MediaFormatsSerializer.INSTANCE, mediaFormats);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2)) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, contentDescription);
        } else if (contentDescription != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, contentDescription);
        }
        composite.endStructure(serialDescriptor);
    }

    static {
        // The serial name is fixed text independent of this class's name, and the element count of
        // 3 matches the three addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.thirdparty.GifSourceResponse.GifItem", instance, 3);
        // The flag true marks each element optional, so input may omit any of them.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("media_formats", true);
        pluginGeneratedSerialDescriptor.addElement("content_description", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
