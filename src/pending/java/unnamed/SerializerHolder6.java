/*
 * Supplies MediaItemEntitySerializer.INSTANCE as the serializer for MediaItem3.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder6 {

    public final KSerializer<MediaItem3> serializer() {
        return MediaItemEntitySerializer.INSTANCE;
    }
}
