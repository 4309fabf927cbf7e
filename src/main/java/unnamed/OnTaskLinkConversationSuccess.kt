/*
 * Immutable value pairing a task id string with a revision string.
 */
package unnamed

data class OnTaskLinkConversationSuccess(
    val taskId: String,
    val revision: String,
)
