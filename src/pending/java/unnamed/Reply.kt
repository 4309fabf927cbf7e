/*
 * Serializable ReplyEvent carrying conversation, activity and comment ids; title and pushTraceId
 * default to null, so input may omit them.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Reply(
    override val conversationId: String,
    val activityId: String,
    val commentId: String,
    override val action: String,
    override val notificationId: String,
    override val silent: Boolean,
    override val title: NotificationTitle? = null,
    val pushTraceId: String? = null,
) : ReplyEvent {
    /**
     * A getter with no backing field, so every instance reports this constant and it is not
     * serialized.
     */
    override val eventName: String
        get() = "OpenPhone_InternalThreadReplies_v1"
}
