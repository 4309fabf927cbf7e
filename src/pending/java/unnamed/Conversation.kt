package unnamed

/**
 * Pairs a conversation id with one page of activities.
 */
data class Conversation(
    val id: String,
    val activities: ActivityPage2,
)
