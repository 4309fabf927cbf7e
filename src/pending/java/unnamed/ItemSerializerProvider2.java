package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single StorageUploadResponseSerializer2 instance as the KSerializer for
 * StorageUploadResponse.
 */
public final class ItemSerializerProvider2 {
    public final KSerializer<StorageUploadResponse> serializer() {
        return StorageUploadResponseSerializer2.INSTANCE;
    }
}
