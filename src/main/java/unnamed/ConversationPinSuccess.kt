package unnamed

/** The ConversationPinSuccess branch of a pin result, as PinnedConversationAdapter reads it. */
data class ConversationPinSuccess(
    @JvmField val pinnedConversationId: String,
)
