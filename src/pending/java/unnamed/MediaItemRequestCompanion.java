/*
 * Supplies the shared kotlinx.serialization serializer for MediaItemRequest objects.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MediaItemRequestCompanion {
    public final KSerializer<MediaItemRequest> serializer() {
        return MediaItemRequestSerializer.serializerInstance;
    }
}
