package unnamed

/** An event that opens a conversation at one of its activities. */
interface DisplayConversationActivityKey {
    val conversationId: String
    val activityId: String
}
