/*
 * kotlinx.serialization serializer for a StorageUploadResponse with a single required element,
 * resources, whose serializer is taken lazily from StorageUploadResponse.childSerializers[0].
 * deserialize handles both sequential decoding and the indexed loop, then passes a 1 or 0 marking
 * whether resources was read, together with the list, to the response constructor. serialize
 * always writes that one element.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StorageUploadResponseSerializer2 implements GeneratedSerializer {
    public static final StorageUploadResponseSerializer2 INSTANCE = new StorageUploadResponseSerializer2();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.telmelia.media.StorageUploadResponse", INSTANCE, 1);
        // The descriptor has exactly one element, marked not optional, so the only valid indexes
        // are 0 and the end marker -1.
        pluginGeneratedSerialDescriptor.addElement("resources", false);
        descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same lazy serializer is used here, in deserialize and in serialize, so all three
        // agree on the list's format.
        return new KSerializer[]{(KSerializer) StorageUploadResponse.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = StorageUploadResponse.childSerializers;
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        int seen = 1;
        List list;
        if (decodeSequentially) {
            // In sequential mode element 0 is read once, and seen stays 1.
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0,
                    (DeserializationStrategy) serializers[0].getValue(), null);
        } else {
            boolean decoding = true;
            // In the indexed loop seen starts at 0 and list at null, so a payload without
            // resources reaches the constructor as (0, null).
            seen = 0;
            list = null;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The previous list is passed as the old value, so a repeated resources
                    // element is decoded with it.
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0,
                            (DeserializationStrategy) serializers[0].getValue(), list);
                    seen = 1;
                } else {
                    // Any index other than 0 or -1 is handed to SerializationErrors.unknownField,
                    // and then null is returned.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor receives seen first and the list second.
        return new StorageUploadResponse(seen, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StorageUploadResponse response = (StorageUploadResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // response.resources is written at index 0 with the same lazy serializer.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0,
                (SerializationStrategy) StorageUploadResponse.childSerializers[0].getValue(), response.resources);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
