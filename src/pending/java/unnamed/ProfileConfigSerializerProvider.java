/*
 * Returns the shared ProfileConfigSerializer as ProfileConfig's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProfileConfigSerializerProvider {
    public final KSerializer<ProfileConfig> serializer() {
        return ProfileConfigSerializer.INSTANCE;
    }
}
