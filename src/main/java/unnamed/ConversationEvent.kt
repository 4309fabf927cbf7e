package unnamed

/**
 * What became of something sent in a conversation: an activity posted to [conversationId], or a
 * comment [activityId] posted on the activity in [conversationId]; [isRequestFailed] when the post
 * failed.
 */
data class ConversationEvent(
    val conversationId: String,
    val activityId: String,
    val isRequestFailed: Boolean,
)
