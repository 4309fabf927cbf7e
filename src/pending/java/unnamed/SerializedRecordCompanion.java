/*
 * Returns the shared SerializedRecordSerializer instance as the KSerializer for SerializedRecord.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializedRecordCompanion {
    public final KSerializer<SerializedRecord> serializer() {
        return SerializedRecordSerializer.INSTANCE;
    }
}
