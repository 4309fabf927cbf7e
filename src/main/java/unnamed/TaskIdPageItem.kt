/*
 * Pairs a task id with an optional conversation id for one page item.
 */
package unnamed

data class TaskIdPageItem(val taskId: String, val conversationId: String?)
