package unnamed

/**
 * Pins a conversation under a phone number at a given position.
 */
data class PinnedConversationEntity(
    val phoneNumberId: String,
    val conversationId: String,
    val position: Int
)
