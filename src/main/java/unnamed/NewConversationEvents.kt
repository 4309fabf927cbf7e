package unnamed

/** Opens the conversation the new-conversation screen found or drafted for its recipients. */
data class OpenConversationEvent(val conversationId: String)

/** Empties the new-conversation screen's search field. */
data object ClearSearchEvent
