/*
 * UI state holding a task list and an event sink; it is enabled only after the list is fully
 * loaded.
 */
package unnamed

data class TaskListUiState(
    val taskListState: TaskListState3,
    val eventSink: (TaskListUiEvent) -> Unit
) : ChatStateContract {
    override val isEnabled: Boolean
        get() = taskListState.isFullyLoaded

    override fun toString() = "State(taskListState=$taskListState, eventSink=$eventSink)"
}
