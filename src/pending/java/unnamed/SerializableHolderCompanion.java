/*
 * Returns the shared SerializableHolderSerializer instance as the KSerializer for
 * SerializableHolder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableHolderCompanion {
    public final KSerializer<SerializableHolder> serializer() {
        return SerializableHolderSerializer.INSTANCE;
    }
}
