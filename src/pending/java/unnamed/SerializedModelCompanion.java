/*
 * Returns the shared SerializedModelSerializer as the KSerializer for SerializedModel.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializedModelCompanion {
    public final KSerializer<SerializedModel> serializer() {
        return SerializedModelSerializer.INSTANCE;
    }
}
