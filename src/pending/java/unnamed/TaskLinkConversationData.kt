package unnamed

/** A response object that TaskLinkConversationSerializer reads. */
data class TaskLinkConversationData(
    @JvmField val taskLinkConversation: TaskLinkConversation,
)
