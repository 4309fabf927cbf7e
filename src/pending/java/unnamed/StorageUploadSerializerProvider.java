/*
 * Returns the shared StorageUploadResponseSerializer instance as the KSerializer for
 * StorageUploadResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StorageUploadSerializerProvider {
    public final KSerializer<StorageUploadResponse> serializer() {
        return StorageUploadResponseSerializer.INSTANCE;
    }
}
