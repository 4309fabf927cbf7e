/*
 * Returns the shared EnrichmentEntitySerializer instance as the serializer for EnrichmentEntity.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializationCompanion {
    public final KSerializer<EnrichmentEntity> serializer() {
        return EnrichmentEntitySerializer.INSTANCE;
    }
}
