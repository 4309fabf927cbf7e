/*
 * Gives callers the shared UserStatusSerializer instance that encodes UserStatusData values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UserStatusCompanion {
    public final KSerializer<UserStatusData> serializer() {
        return UserStatusSerializer.INSTANCE;
    }
}
