/*
 * Pairs a task id with a conversation id, both exposed as JVM fields.
 */
package unnamed

public data class TaskLinkConversationInput(
    @JvmField public val taskId: String,
    @JvmField public val conversationId: String,
)
