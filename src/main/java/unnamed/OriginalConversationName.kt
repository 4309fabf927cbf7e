/*
 * Pairs a conversation's display name with whether that name may be cleared.
 */
package unnamed

data class OriginalConversationName(
    val displayName: String,
    val canClearName: Boolean
)
