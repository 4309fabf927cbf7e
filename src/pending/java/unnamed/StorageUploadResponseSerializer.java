/*
 * Encodes and decodes StorageUploadResponse, a structure with one required element, resources,
 * whose serializer comes lazily from StorageUploadResponse.serializers[0]. The static block
 * creates the single INSTANCE first and then its descriptor, which takes that instance.
 * deserialize records in a bit mask which elements were seen and passes that mask with the list to
 * the StorageUploadResponse constructor.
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

public final class StorageUploadResponseSerializer implements GeneratedSerializer {
    public static final StorageUploadResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public StorageUploadResponseSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The one child serializer is the lazily created serializer at index 0, which yields the
        // resources list.
        return new KSerializer[]{(KSerializer) StorageUploadResponse.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i3;
        List list;
        int i2;
        i2 = 1;
        decoder.getClass();
        SerialDescriptor descriptor2 = StorageUploadResponseSerializer.descriptor;
        CompositeDecoder decoder3 = decoder.beginStructure(descriptor2);
        Lazy[] arr = StorageUploadResponse.serializers;
        // In sequential mode the decoder supplies elements in order, so element 0 is read once and
        // marked as seen without asking for indexes.
        if (decoder3.decodeSequentially()) {
            list = (List) decoder3.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) (arr[0].getValue()), null);
            i3 = i2;
        } else {
            list = null;
            i3 = 0;
            while (i2 != 0) {
                int decodeElementIndex = decoder3.decodeElementIndex(descriptor2);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; if resources never
                // appears, the mask stays 0 and the list stays null.
                if (decodeElementIndex == -1) {
                    i2 = 0;
                } else if (decodeElementIndex == 0) {
                    i3 = 1;
                    // The previous list is passed as the old value, so a repeated resources key is
                    // decoded with the earlier result available.
                    list = (List) decoder3.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) (arr[0].getValue()), list);
                } else {
                    // Any other index is handed to throwUnknownField.
                    CompositeAdapter.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        decoder3.endStructure(descriptor2);
        return new StorageUploadResponse(i3, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StorageUploadResponse storageUploadResponse = (StorageUploadResponse) obj;
        encoder.getClass();
        storageUploadResponse.getClass();
        SerialDescriptor descriptor2 = StorageUploadResponseSerializer.descriptor;
        Lazy[] arr = StorageUploadResponse.serializers;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor2);
        // resources is written unconditionally, matching its non-optional descriptor entry.
        encoder2.encodeSerializableElement(descriptor2, 0, (SerializationStrategy) (arr[0].getValue()), storageUploadResponse.resources);
        encoder2.endStructure(descriptor2);
    }

    static {
        StorageUploadResponseSerializer storageUploadResponseSerializer = new StorageUploadResponseSerializer();
        INSTANCE = storageUploadResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.storage.StorageUploadResponse", storageUploadResponseSerializer, 1);
        // false marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("resources", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
