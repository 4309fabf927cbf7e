/*
 * Alert content for a comment made on a conversation activity. It holds the comment item, an
 * optional sender avatar source, and optionally the activity and the comment with its relations.
 * Equality and hashing include all four values, and each null one counts as 0 in the hash.
 */
package unnamed

class ActivityCommentAlert(
    override val alert: CommentItem,
    override val sender: AvatarSource?,
    val activity: ConversationActivity2?,
    val activityComment: ActivityCommentWithRelations2?,
) : AlertContentBase {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityCommentAlert) return false

        if (alert != other.alert) return false
        if (sender != other.sender) return false
        // Two alerts for the same comment still differ if one has its activity or related comment
        // loaded and the other does not.
        if (activity != other.activity) return false
        if (activityComment != other.activityComment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = alert.hashCode()
        result = 31 * result + (sender?.hashCode() ?: 0)
        result = 31 * result + (activity?.hashCode() ?: 0)
        result = 31 * result + (activityComment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActivityCommentAlert(" +
            "alert=$alert, " +
            "sender=$sender, " +
            "activity=$activity, " +
            "activityComment=$activityComment" +
            ")"
    }
}
