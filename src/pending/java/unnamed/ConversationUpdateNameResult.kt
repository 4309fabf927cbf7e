package unnamed

data class ConversationUpdateNameResult(
    val typename: String,
    val onConversationUpdateNameSuccess: ConversationUpdateNameSuccess?,
    val onConversationNotFoundError: ConversationNotFoundError?,
    val onUnexpectedError: UnexpectedErrorInfo?,
) {
    /**
     * Labels the output ConversationUpdateName and prints typename under the name "__typename".
     */
    override fun toString(): String =
        "ConversationUpdateName(__typename=$typename, onConversationUpdateNameSuccess=$onConversationUpdateNameSuccess, " +
            "onConversationNotFoundError=$onConversationNotFoundError, onUnexpectedError=$onUnexpectedError)"
}
