package unnamed

/**
 * Both ids are required; equality and hashing use both strings together.
 */
public data class TaskLinkConversationInput(
    public val taskId: String,
    public val conversationId: String,
)
