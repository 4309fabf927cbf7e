/*
 * Bundles a task id with a conversation id, and toString labels them Params.
 */
package unnamed

data class TaskParams4(
    val taskId: String,
    val conversationId: String
) {

    override fun toString(): String = "Params(taskId=$taskId, conversationId=$conversationId)"
}
