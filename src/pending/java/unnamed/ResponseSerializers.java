/*
 * Returns the shared SystemNotificationSerializer as the KSerializer for SystemNotification.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializers {
    public final KSerializer<SystemNotification> serializer() {
        return SystemNotificationSerializer.INSTANCE;
    }
}
