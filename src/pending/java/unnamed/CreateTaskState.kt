/*
 * Holds the state of the task-creation screen: the entered title and description, and the optional
 * chosen conversation, assignee, due date and inbox. It also carries the progress, picker, message
 * and limit-dialog values, plus the eventSink callback that takes CreateTaskEvent values back.
 */
package unnamed

/**
 * isFullyLoaded defaults to true and satisfies ChatStateContract.
 */
data class CreateTaskState(
    val title: String,
    val description: String,
    val conversation: TaskConversation?,
    val assignee: TaskAssignee?,
    val dueDate: TaskDueDate?,
    val inbox: Inbox2?,
    val isCreating: Boolean,
    val pendingPicker: CreateTaskPickersState?,
    val flashMessage: FlashMessage?,
    val isOpenTasksLimitDialogVisible: Boolean,
    override val isFullyLoaded: Boolean = true,
    val eventSink: (CreateTaskEvent) -> Unit,
) : ChatStateContract {
    /**
     * The text form is labelled State and includes every field, eventSink as well.
     */
    override fun toString(): String =
        "State(title=$title, description=$description, conversation=$conversation, assignee=$assignee, dueDate=$dueDate, inbox=$inbox, isCreating=$isCreating, pendingPicker=$pendingPicker, flashMessage=$flashMessage, isOpenTasksLimitDialogVisible=$isOpenTasksLimitDialogVisible, isFullyLoaded=$isFullyLoaded, eventSink=$eventSink)"
}
