/*
 * Result of a lookup that found an existing conversation, carrying it.
 */
package unnamed

data class MatchingConversationFound(val conversation: ConversationEntity) : ConversationLookupResult
