/*
 * Returns the shared TaskNotificationSerializer as TaskNotification's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TaskNotificationSerializerProvider {
    public final KSerializer<TaskNotification> serializer() {
        return TaskNotificationSerializer.INSTANCE;
    }
}
