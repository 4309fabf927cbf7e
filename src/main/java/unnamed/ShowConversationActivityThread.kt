/*
 * Alert action naming a comment within a conversation activity by three ids. Equality and hashing
 * use all three, and toString passes each id through its own formatter function.
 */
package unnamed

class ShowConversationActivityThread(
    val conversationId: String,
    val activityId: String,
    val commentId: String
) : AlertAction2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowConversationActivityThread) return false
        if (conversationId != other.conversationId) return false
        if (activityId != other.activityId) return false
        if (commentId != other.commentId) return false
        return true
    }

    override fun hashCode(): Int {
        // Hash starts from conversationId and folds in activityId and then commentId, multiplying
        // by 31 at each step.
        var times = conversationId.hashCode()
        times = 31 * times + activityId.hashCode()
        times = 31 * times + commentId.hashCode()
        return times
    }

    override fun toString(): String {
        return "ShowConversationActivityThread(conversationId=${formatConversationId(conversationId)}, activityId=${formatActivityId(activityId)}, commentId=${formatCommentId(commentId)})"
    }
}
