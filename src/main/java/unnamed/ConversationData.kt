package unnamed

/** A response object that ConversationFieldAdapter reads. */
data class ConversationData(
    @JvmField val conversation: Conversation6?,
)
