/*
 * Hands out the one shared SerializableModelSerializer instance as the KSerializer for
 * SerializableModel.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableModelCompanion {
    public final KSerializer<SerializableModel> serializer() {
        return SerializableModelSerializer.INSTANCE;
    }
}
