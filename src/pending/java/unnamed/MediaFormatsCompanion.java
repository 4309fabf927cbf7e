/*
 * Gives access to the shared kotlinx serializer for MediaFormats.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MediaFormatsCompanion {
    public final KSerializer<MediaFormats> serializer() {
        return MediaFormatsSerializer.INSTANCE;
    }
}
