/*
 * Supplies NotificationsSettingsSerializer.INSTANCE as the KSerializer used for
 * NotificationSettings.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NotificationSettingsCompanion {
    public final KSerializer<NotificationSettings> serializer() {
        return NotificationsSettingsSerializer.INSTANCE;
    }
}
