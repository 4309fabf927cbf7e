package unnamed

/** A response object that ConversationIdSerializer reads. */
data class ConversationNotFound(
    @JvmField val conversationId: String?,
)
