/*
 * Returns the single ProcessDataSerializer instance as the kotlinx serializer for ProcessData.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProcessDataSerializerProvider {
    public final KSerializer<ProcessData> serializer() {
        return ProcessDataSerializer.INSTANCE;
    }
}
