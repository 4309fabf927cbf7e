/*
 * Parameters naming a conversation and whether it should end up pinned.
 */
package unnamed

data class PinConversationParams(
    val conversationId: String,
    val targetIsPinned: Boolean,
) {
    override fun toString() = "Params(conversationId=$conversationId, targetIsPinned=$targetIsPinned)"
}
