/*
 * Serializable comment notification payload linking a comment to its conversation and activity.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class Comment(
    override val conversationId: String,
    val activityId: String,
    val commentId: String,
    override val action: String,
    override val notificationId: String,
    override val silent: Boolean,
    override val title: TitleResolutionInfo? = null,
    val pushTraceId: String? = null
) : CommentPayload {
    /**
     * A getter with no backing field, so kotlinx.serialization leaves it out of the encoded form.
     */
    override val schemaName: String
        get() = "OpenPhone_InternalThreadComments_v1"
}
