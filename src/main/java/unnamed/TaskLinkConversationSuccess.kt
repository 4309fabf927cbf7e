package unnamed

/** A response object that TaskRevisionJsonAdapter reads. */
data class TaskLinkConversationSuccess(
    @JvmField val taskId: String,
    @JvmField val revision: String,
)
