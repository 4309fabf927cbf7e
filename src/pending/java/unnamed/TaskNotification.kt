/*
 * Serializable payload of a task notification. identifier falls back to notificationId when taskId
 * is null, and source is always one fixed string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TaskNotification(
    val taskId: String? = null,
    val conversationId: String? = null,
    val phoneNumberId: String? = null,
    val action: String,
    val notificationId: String,
    val silent: Boolean,
    override val title: TitleResolutionInfo? = null,
    val pushTraceId: String? = null
) : NotificationPayload {
    override val source: String
        get() = "OpenPhone_System_v1"
    /**
     * A null taskId with notificationId "n1" gives the identifier "n1".
     */
    override val identifier: String
        get() = taskId ?: notificationId
    override fun actionName() = action
    override fun notificationIdentifier() = notificationId
    override fun isSilent() = silent
}
