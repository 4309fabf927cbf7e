/*
 * Exposes the shared SharedSerializer instance as the serializer for Shared values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SharedSerializerProvider {
    public final KSerializer<Shared> serializer() {
        return SharedSerializer.instance;
    }
}
