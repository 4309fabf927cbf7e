/*
 * Identifies an activity thread to show by activity, conversation, optional comment and action.
 */
package unnamed

internal data class ShowActivityThread(
    val activityId: ActivityId,
    val conversationId: ConversationId,
    val commentId: CommentId?,
    val threadAction: String?,
) : CallSummary2
