package com.telmelia.featurev2.taskdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.apollographql.apollo.ApolloClient
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.presenterOf
import com.slack.circuit.runtime.ui.ui
import com.telmelia.featurev2.taskdetail.data.TaskMutation
import com.telmelia.graphql.operation.executeOperation
import com.telmelia.navigation.TaskDetailScreen
import kotlinx.coroutines.launch
import unnamed.LoadTaskQuery
import unnamed.TaskParams2
import unnamed.TaskParams3

/**
 * The Circuit that TaskDetailFragment shows its task through. The KMP task screen
 * (TaskDetailStateProducer, TaskDetailUiKt: title and description editing, pickers, flash messages,
 * the pager) waits in src/pending on its circuit, tracing and picker helpers, so the screen's
 * presenter loads the task (GraphQL LoadTask) and runs the program's TaskMutation operations:
 * complete or reopen it (then loads it again), delete it (then leaves with
 * [TaskDetail.DeletedResult], as the KMP screen's deleteTask resolves its session).
 */
internal fun taskDetailCircuit(apolloClient: ApolloClient): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        if (screen is TaskDetailScreen) {
            presenterOf {
                val scope = rememberCoroutineScope()
                var loads by remember { mutableIntStateOf(0) }
                val task by produceState<LoadTaskQuery.Task?>(null, loads) {
                    value = apolloClient.query(LoadTaskQuery(screen.taskId)).execute().data?.task
                }
                TaskDetailUiState(task) { event ->
                    scope.launch {
                        when (event) {
                            // The task's status decides: an open task is completed, a completed one reopened.
                            TaskDetailEvent.ToggleCompletion -> {
                                val completed = task?.isCompleted ?: return@launch
                                val operation = if (completed) TaskMutation.ReopenTask(apolloClient, scope) else TaskMutation.CompleteTask(apolloClient, scope)
                                executeOperation(operation, TaskParams2(screen.taskId)).onSuccess { loads++ }
                            }
                            TaskDetailEvent.Delete -> executeOperation(TaskMutation.DeleteTask(apolloClient, scope), TaskParams3(screen.taskId))
                                .onSuccess { navigator.pop(TaskDetail.DeletedResult(screen.taskId)) }
                        }
                    }
                }
            }
        } else {
            null
        }
    }
    .addUiFactory { screen, _ ->
        if (screen is TaskDetailScreen) ui<TaskDetailUiState> { state, _ -> TaskDetailContent(state) } else null
    }
    .build()

internal enum class TaskDetailEvent { ToggleCompletion, Delete }

internal class TaskDetailUiState(val task: LoadTaskQuery.Task?, val eventSink: (TaskDetailEvent) -> Unit) : CircuitUiState

/** The task's title, description, due date, assignee and inbox, with its complete/reopen and delete actions. */
@androidx.compose.runtime.Composable
private fun TaskDetailContent(state: TaskDetailUiState) {
    val task = state.task ?: return
    Column {
        Text(task.title.orEmpty())
        task.description?.let { Text(it) }
        task.dueDate?.let { Text("Due $it") }
        task.assignedTo?.let { Text(it.displayName) }
        task.phoneChannel?.name?.let { Text(it) }
        Button(onClick = { state.eventSink(TaskDetailEvent.ToggleCompletion) }) { Text(if (task.isCompleted) "Reopen" else "Complete") }
        Button(onClick = { state.eventSink(TaskDetailEvent.Delete) }) { Text("Delete") }
    }
}
