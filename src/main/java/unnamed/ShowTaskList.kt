/*
 * Call picker action for the task list of a conversation id, where the conversation name may be
 * null.
 */
package unnamed

data class ShowTaskList(val conversationId: String, val conversationName: String?) : CallPickerAction
