/*
 * Holds one conversation found by search, with its name, participants, last activity preview and
 * timestamp, and phone channel symbol, presented as a ConversationItem2.
 */
package unnamed

data class SearchResultConversation(
    val conversationId: String,
    val name: String?,
    val participants: List<*>,
    val lastActivityPreview: ActivityPreview?,
    val lastActivityTimestamp: String?,
    val phoneChannelSymbol: String?
) : ConversationItem2 {
    /**
     * Maps id to conversationId so ConversationItem2 callers see the conversation's key.
     */
    override val id: String
        get() = conversationId

    override fun toString(): String =
        "SearchResultConversation(id=$conversationId, name=$name, participants=$participants, " +
            "lastActivityPreview=$lastActivityPreview, lastActivityTimestamp=$lastActivityTimestamp, " +
            "phoneChannelSymbol=$phoneChannelSymbol)"
}
