/*
 * UI state for a task detail screen: loading and error flags, delete-confirmation progress,
 * editable fields and pending navigation targets. It also carries the eventSink callback that the
 * UI uses to send TaskDetailAction values back.
 */
package unnamed

import com.telmelia.featurev2.taskdetail.TaskDetailProperty
import com.telmelia.navigation.TaskHistoryScreen

/**
 * Only isFullyLoaded has no default. By default, three properties are offered and eventSink
 * ignores events. Data-class equality includes eventSink, and lambdas compare by identity.
 */
data class TaskDetailState(
	val task: TaskItem? = null,
	val isLoading: Boolean = false,
	val hasError: Boolean = false,
	val flashMessage: FlashMessage? = null,
	val fields: TaskDraft? = null,
	val showDeleteConfirmation: Boolean = false,
	val isDeleting: Boolean = false,
	val availableProperties: List<TaskDetailProperty> = listOf(
		TaskDetailProperty.Conversation,
		TaskDetailProperty.Assignee,
		TaskDetailProperty.DueDate
	),
	val pendingPicker: AssigneeDestination? = null,
	val pendingHistory: TaskHistoryScreen? = null,
	val pendingDescriptionLink: String? = null,
	override val isFullyLoaded: Boolean,
	val eventSink: (TaskDetailAction) -> Unit = {}
) : ChatStateContract {
	// The text includes the eventSink lambda's own toString.
	override fun toString(): String =
		"State(task=$task, isLoading=$isLoading, hasError=$hasError, flashMessage=$flashMessage, fields=$fields, showDeleteConfirmation=$showDeleteConfirmation, isDeleting=$isDeleting, availableProperties=$availableProperties, pendingPicker=$pendingPicker, pendingHistory=$pendingHistory, pendingDescriptionLink=$pendingDescriptionLink, isFullyLoaded=$isFullyLoaded, eventSink=$eventSink)"
}
