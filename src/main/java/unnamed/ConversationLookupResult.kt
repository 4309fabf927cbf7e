package unnamed

/** What a conversation lookup found: [MatchingConversationFound] or [NoConversationFound]. */
sealed interface ConversationLookupResult

/** No conversation matched the lookup. */
data object NoConversationFound : ConversationLookupResult
