/*
 * Supplies the kotlinx.serialization serializer for ReplacementTokenEntity, always the shared
 * ReplacementTokenEntitySerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion6 {
    public final KSerializer<ReplacementTokenEntity> serializer() {
        return ReplacementTokenEntitySerializer.INSTANCE;
    }
}
