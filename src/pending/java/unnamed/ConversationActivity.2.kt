package unnamed

/**
 * Identifies the activity only by its id.
 */
data class ConversationActivity(
    val id: String
)
