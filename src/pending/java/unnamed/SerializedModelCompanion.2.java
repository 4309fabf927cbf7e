/*
 * Returns the shared SerializedModelSerializer instance as the kotlinx serializer for
 * SerializedModel.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializedModelCompanion {
    public final KSerializer<SerializedModel> serializer() {
        return SerializedModelSerializer.INSTANCE;
    }
}
