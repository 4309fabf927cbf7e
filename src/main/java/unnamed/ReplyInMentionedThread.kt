package unnamed

/**
 * The AlertReplyInMentionedThread kind of an alert (`... on AlertReplyInMentionedThread { id comment { __typename id
 * ...AlertComment } }` of the Alerts query), as ReplyInMentionedThreadAdapter reads it: the id and the nullable comment,
 * AlertComment2 as MessageAdapter2 reads it.
 */
data class ReplyInMentionedThread(
    @JvmField val id: String,
    @JvmField val comment: AlertComment2?,
)
