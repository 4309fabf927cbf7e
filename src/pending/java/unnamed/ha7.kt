package unnamed

/**
 * Lookup outcome that carries the conversation which matched.
 */
data class MatchingConversationFound(val conversation: Conversation2) : ConversationLookupResult
