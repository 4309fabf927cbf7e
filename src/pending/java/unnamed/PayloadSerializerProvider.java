/*
 * Hands out the shared kotlinx serializer for CallQuality values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializerProvider {
    public final KSerializer<CallQuality> serializer() {
        return CallQualitySerializer.INSTANCE;
    }
}
