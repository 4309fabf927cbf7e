/*
 * Returns the shared serializer instance used to encode and decode Data.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DataCompanion {
    public final KSerializer<Data> serializer() {
        return DataSerializer.INSTANCE;
    }
}
