/*
 * Models one comment in an internal thread: author, body, reactions, expansion flag, and its stack
 * position and avatar visibility. Send state is a fixed SENT property outside the constructor, so
 * the generated equals skips it while hashCode folds it in as a constant.
 */
package unnamed

import com.telmelia.featurev2.internalthread.InternalThread

data class ThreadComment(
    val id: String,
    val author: CommentAuthor,
    val body: MessageBody,
    val reactions: ArrayList<ReactionSummary>,
    val isExpanded: Boolean,
    val stackPosition: InternalThread.StackPosition,
    val avatarVisibility: InternalThread.AvatarVisibility,
) {
    val sendState: InternalThread.CommentSendState = InternalThread.CommentSendState.SENT

    /**
     * Multiplies by 31 before adding each field, so reordering these steps changes the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + author.hashCode()
        result = result * 31 + body.hashCode()
        result = result * 31 + reactions.hashCode()
        result = result * 31 + isExpanded.hashCode()
        // The formatted timestamp is always null and adds nothing but its factor of 31.
        result = result * 31 * 31 + sendState.hashCode()
        result = result * 31 + stackPosition.hashCode()
        result = result * 31 + avatarVisibility.hashCode()
        return result
    }

    override fun toString(): String =
        "Comment(id=$id, author=$author, body=$body, reactions=$reactions, isExpanded=$isExpanded, " +
            "formattedTimestamp=null, sendState=$sendState, stackPosition=$stackPosition, " +
            "avatarVisibility=$avatarVisibility)"
}
