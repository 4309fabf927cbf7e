/*
 * Supplies the shared serializer singleton for TaggableIdsEntity values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TaggableIdsEntityCompanion {
    public final KSerializer<TaggableIdsEntity> serializer() {
        return TaggableIdsEntitySerializer.INSTANCE;
    }
}
