/*
 * Holds a conversation rename result as a GraphQL __typename and three nullable branches: success,
 * conversation not found, and unexpected error.
 */
package unnamed

data class ConversationUpdateNameResult(
    @JvmField val typename: String,
    @JvmField val onConversationUpdateNameSuccess: RenamedConversation?,
    @JvmField val onConversationNotFoundError: ConversationId4?,
    @JvmField val onUnexpectedError: UnexpectedErrorInfo?,
) {
    override fun toString(): String =
        "ConversationUpdateName(__typename=$typename, onConversationUpdateNameSuccess=$onConversationUpdateNameSuccess, " +
            "onConversationNotFoundError=$onConversationNotFoundError, onUnexpectedError=$onUnexpectedError)"
}
