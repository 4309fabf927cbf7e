/*
 * Returns the shared CallQualitySerializer2 instance as the serializer for CallQualityData.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider9 {
    public final KSerializer<CallQualityData> serializer() {
        return CallQualitySerializer2.INSTANCE;
    }
}
