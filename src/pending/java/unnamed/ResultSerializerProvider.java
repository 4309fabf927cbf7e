/*
 * Hands out the shared SystemUserResponseSerializer instance as the serializer for
 * SystemUserResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResultSerializerProvider {
    public final KSerializer<SystemUserResponse> serializer() {
        return SystemUserResponseSerializer.INSTANCE;
    }
}
