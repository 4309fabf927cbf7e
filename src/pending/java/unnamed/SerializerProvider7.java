/*
 * Returns the shared SerializableEntitySerializer instance as the KSerializer for
 * SerializableEntity.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider7 {
    public final KSerializer<SerializableEntity> serializer() {
        return SerializableEntitySerializer.INSTANCE;
    }
}
