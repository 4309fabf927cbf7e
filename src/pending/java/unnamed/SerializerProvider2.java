/*
 * Returns the shared AlertResponseSerializer instance as the AlertResponse KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public final KSerializer<AlertResponse> serializer() {
        return AlertResponseSerializer.instance;
    }
}
