/*
 * Hands out the shared UserResponseSerializer.INSTANCE as the UserResponse serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UserResponseCompanion {
    public final KSerializer<UserResponse> serializer() {
        return UserResponseSerializer.INSTANCE;
    }
}
