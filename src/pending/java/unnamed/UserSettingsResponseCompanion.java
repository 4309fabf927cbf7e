/*
 * Returns the shared AccountSettingsSerializer instance as the KSerializer for
 * UserSettingsResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UserSettingsResponseCompanion {
    public final KSerializer<UserSettingsResponse> serializer() {
        return AccountSettingsSerializer.INSTANCE;
    }
}
