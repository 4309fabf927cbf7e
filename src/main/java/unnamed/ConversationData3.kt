package unnamed

/** A conversation with its participants (as ConversationSerializer reads it). */
data class ConversationData3(
    @JvmField val id: String,
    @JvmField val participants: List<Participant5>,
)
