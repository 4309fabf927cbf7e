/*
 * Serializer for a Resource structure whose descriptor holds one required string element, url, at
 * index 0. serialize writes that element between beginStructure and endStructure. deserialize
 * reads it either sequentially or by index, then passes a seen-mask and the string to the Resource
 * constructor.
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

public final class ResourceSerializer implements GeneratedSerializer {
    public static final ResourceSerializer INSTANCE = new ResourceSerializer();
    /**
     * Built once in the static block. INSTANCE is declared earlier, so it already exists when the
     * descriptor receives it.
     */
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.media.StorageUploadResponse.Resource", INSTANCE, 1);
        // false marks url as not optional, so the descriptor treats it as required.
        generatedDescriptor.addElement("url", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // In sequential mode, elements arrive in order, so index 0 is read once without asking for
        // indices.
        final boolean sequentially = beginStructure.decodeSequentially();
        final int n = 1;
        String string = null;
        // n2 records whether url was read: 1 once it is decoded, 0 otherwise. For example, an
        // empty structure yields Resource(0, null).
        int n2 = 0;
        if (sequentially) {
            string = beginStructure.decodeStringElement(descriptor, 0);
            n2 = 1;
        }
        else {
            int i = 1;
            while (i != 0) {
                final int elementIndex = beginStructure.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure marker and stops the loop.
                if (elementIndex == -1) {
                    i = 0;
                }
                else {
                    // Any index other than 0 goes to unknownField, and the method returns null
                    // without calling endStructure.
                    if (elementIndex != 0) {
                        SerializerErrors.unknownField(elementIndex);
                        return null;
                    }
                    string = beginStructure.decodeStringElement(descriptor, 0);
                    n2 = n;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new Resource(n2, string);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ResourceSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final Resource resource = (Resource) o;
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, resource.url);
        beginStructure.endStructure(descriptor);
    }
}
