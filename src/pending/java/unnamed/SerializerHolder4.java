/*
 * Hands out the StorageUploadResource serializer, which is always the shared
 * StorageUploadResourceSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {
    public final KSerializer<StorageUploadResource> serializer() {
        return StorageUploadResourceSerializer.INSTANCE;
    }
}
