/*
 * Pairs a call id with its conversation id as a call-list action, printed as Comment.
 */
package unnamed

data class CallComment(
    val callId: String,
    val conversationId: String,
) : CallListAction {

    override fun toString(): String = "Comment(callId=$callId, conversationId=$conversationId)"
}
