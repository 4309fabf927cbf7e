package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the one shared KSerializer for UserSettingsAndroid on every call.
 */
public final class   UserSettingsAndroidSerializerProvider {
    public final KSerializer<UserSettingsAndroid>   serializer() {
        return UserSettingsAndroidSerializer.instance;
    }
}
