/*
 * Holds a conversation name and whether it is only a suggestion.
 */
package unnamed

data class ConversationNameResult(
    val conversationName: String,
    val isSuggestion: Boolean
) {
    override fun toString(): String =
        "Result(conversationName=$conversationName, isSuggestion=$isSuggestion)"
}
