package com.telmelia.featurev2.tasklist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.paging.compose.LazyPagingItems
import com.telmelia.featurev2.tasklist.data.TaskQueryOperation
import com.telmelia.graphql.operation.emitDefault
import com.telmelia.ui.flashmessage.FlashMessageFactory
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import com.telmelia.logging.logger.event.AnalyticsEvent
import unnamed.ActionCallback
import unnamed.AppLogger
import unnamed.CurrentTaskFilterUserState
import unnamed.FlashMessage
import unnamed.RefreshDelay
import unnamed.LabeledAction
import unnamed.PendingPicker
import unnamed.TaskListItem
import unnamed.TaskQuery

/*
 * Names that the task list's presenter and state producer call in their own package.
 */

/** What a task list's user does. */
sealed interface TaskListEvent {
    data object Refresh : TaskListEvent

    data class ChangeOrder(val order: TaskList.Order) : TaskListEvent

    data class ShowCreateTask(val show: Boolean) : TaskListEvent

    data class ShowPicker(val picker: PendingPicker?) : TaskListEvent

    data class ShowDueDatePicker(val title: String?, val presets: List<Any>?) : TaskListEvent

    data class OpenTask(val taskId: String) : TaskListEvent

    data class OpenConversation(val conversationId: String) : TaskListEvent

    /** Deletes the task, then offers [undoLabel] (running [undoAction]) under [message] for [undoDuration]. */
    data class DeleteTask(
        val taskId: String,
        val message: String,
        val undoLabel: String,
        val undoAction: ActionCallback,
        val undoDuration: Duration,
    ) : TaskListEvent
}

/** A task row: the task and whether it is assigned to the signed-in user. */
data class TaskRowItem(val task: TaskListItem, val isAssignedToCurrentUser: Boolean)

/** The task as its row shows it to the user [currentUserId]. */
fun TaskListItem.toTaskItem(currentUserId: String?): TaskRowItem =
    TaskRowItem(this, currentUserId != null && assignedTo?.id == currentUserId)

/** The signed-in user and the user to filter tasks by, in the composition. */
@Composable
fun CurrentTaskFilterUserStateProducer.produce(): CurrentTaskFilterUserState = produce(currentComposer)

/** Loads the number of tasks that match [query]. */
fun TaskQueryOperation.fetchTotalCount(query: TaskQuery) = emitDefault(query)

/** The number of tasks the latest [fetchTotalCount] found; null until it has loaded. */
@Suppress("UNCHECKED_CAST")
val TaskQueryOperation.totalTaskCount: Flow<Int?>
    get() = dataFlow as Flow<Int?>

/** A success message with an action, shown for [durationMs]. */
fun FlashMessageFactory.createSuccessMessage(message: String, action: LabeledAction?, durationMs: Long): FlashMessage =
    createSuccessMessage(message, action, durationMs)

/** Loads the pages again, after the interval's delay. */
suspend fun LazyPagingItems<*>.fetchItem(interval: RefreshDelay) {
    delay(interval.interval)
    refresh()
}

/** An analytics event's properties, as a builder block writes them. */
class EventProperties {
    val values = linkedMapOf<String, Any?>()

    /** Sets the flag [this] to [value]. */
    infix fun String.bool(value: Boolean) {
        values[this] = value
    }

    fun putValue(key: String, value: Any?) {
        values[key] = value
    }
}

/** Logs the analytics event [name] of [type] with the properties [build] writes. */
fun AppLogger.dispatchEvent(name: String, type: AnalyticsEvent.Type, build: EventProperties.() -> Unit) {
    val properties = EventProperties().apply(build).values
    logEvent(name, type) { properties.forEach { (key, value) -> put(key, value?.toString()) } }
}

/** An action labelled [label] that runs [callback]. */
fun LabeledAction(label: String, callback: () -> Unit): LabeledAction = LabeledAction(label, invoke = callback)
