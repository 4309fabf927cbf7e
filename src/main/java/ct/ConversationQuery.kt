package ct

/** Names the conversation whose state a flow observes. */
data class ConversationQuery(val conversationId: String)
