/*
 * Summarizes a conversation by id, optional name, spam flag and untyped participant list, printed
 * under the label Conversation.
 */
package unnamed

data class ConversationSummary2(
    val id: String,
    val name: String?,
    val isLikelySpam: Boolean,
    val participants: List<Any>
) {
    override fun toString(): String =
        "Conversation(id=$id, name=$name, isLikelySpam=$isLikelySpam, participants=$participants)"
}
