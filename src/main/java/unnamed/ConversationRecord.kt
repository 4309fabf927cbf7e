package unnamed

/**
 * The id and conversation that ConversationRecordSerializer reads (the conversation as the build's
 * ConversationSerializer reads it).
 */
data class ConversationRecord(
    @JvmField val id: String,
    @JvmField val conversation: ConversationData3,
)
