/*
 * Returns the shared SerializerRegistry2 instance as the ReplacementTokenResponse serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion8 {
    public final KSerializer<ReplacementTokenResponse> serializer() {
        return SerializerRegistry2.INSTANCE;
    }
}
