package com.telmelia.featurev2.taskcreate

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import com.apollographql.apollo.ApolloClient
import com.telmelia.featurev2.taskcreate.data.CreateTask
import com.telmelia.graphql.operation.executeOperation
import kotlinx.coroutines.launch
import unnamed.CreateTaskArgs
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.foundation.CircuitCompositionLocals
import com.slack.circuit.foundation.CircuitContent
import com.slack.circuit.foundation.NavEvent
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPickerScreen
import com.telmelia.featurev2.taskdetail.dueDateIn
import com.telmelia.featurev2.taskdetail.dueDatePresets
import kotlin.time.Instant

/**
 * The task lists' create button and, once pressed, the new task's sheet: its title, description, a
 * due date from the due-date picker's presets (as the task screen offers them) and, when
 * [pickerCircuit] is given, an assignee picked in the phone user picker (
 * PhoneUserPickerPresenter over the members of [inboxId]'s inbox); Create runs the program's
 * CreateTask operation (GraphQL TaskCreate) in [inboxId]'s inbox, then [onCreated]; a task made
 * from a conversation's activity names them ([conversationId], [activityId]). It stands in for the
 * KMP create-task sheet (CreateTaskUiKt, CreateTaskContent: its state CreateTaskState, the
 * inbox and conversation pickers, the open-tasks limit dialog), which waits in src/pending on its
 * circuit overlay and picker helpers. A failed create keeps the sheet open.
 */
@Composable
fun NewTaskButton(
    apolloClient: ApolloClient,
    inboxId: String?,
    conversationId: String? = null,
    activityId: String? = null,
    pickerCircuit: Circuit? = null,
    onCreated: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    var title by remember { mutableStateOf<String?>(null) }
    var description by remember { mutableStateOf("") }
    var dueDate by remember { mutableStateOf<Instant?>(null) }
    var assignee by remember { mutableStateOf<PhoneUserPicker.User?>(null) }
    val editing = title
    if (editing == null) {
        Button(onClick = { title = "" }) { Text("New task") }
        return
    }
    Column {
        TextField(editing, onValueChange = { title = it }, label = { Text("Title") })
        TextField(description, onValueChange = { description = it }, label = { Text("Description") })
        dueDate?.let { Text("Due $it") }
        for ((label, days) in dueDatePresets) {
            Button(onClick = { dueDate = dueDateIn(days) }) { Text(label) }
        }
        if (pickerCircuit != null) {
            assignee?.let { Text("Assigned to ${it.displayName}") }
            CircuitCompositionLocals(pickerCircuit) { AssignButton(inboxId, assignee?.id) { assignee = it } }
        }
        Button(enabled = editing.isNotBlank(), onClick = {
            scope.launch {
                val args = CreateTaskArgs(editing, description, assignee?.id, dueDate, inboxId, conversationId, activityId)
                executeOperation(CreateTask(apolloClient, scope), args).onSuccess {
                    title = null
                    description = ""
                    dueDate = null
                    assignee = null
                    onCreated()
                }
            }
        }) { Text("Create") }
    }
}

/**
 * The "Assign" button and, once pressed, the phone user picker over the members of [inboxId]'s
 * inbox, [assigneeId] selected; the picked user goes to [onPicked] and the picker closes.
 */
@Composable
fun AssignButton(inboxId: String?, assigneeId: String?, onPicked: (PhoneUserPicker.User) -> Unit) {
    var pickingUser by remember { mutableStateOf(false) }
    Button(onClick = { pickingUser = !pickingUser }) { Text("Assign") }
    if (pickingUser) {
        // One handler for the picker's whole stay: a new one would give it a new navigator, and so
        // a new presenter whose search never starts.
        val picked by rememberUpdatedState(onPicked)
        val onNavEvent: (NavEvent) -> Unit = remember {
            { event ->
                pickingUser = false
                ((event as? NavEvent.Pop)?.result as? PhoneUserPicker.Result)?.selectedUsers?.firstOrNull()?.let { picked(it) }
            }
        }
        CircuitContent(PhoneUserPickerScreen(inboxId, setOfNotNull(assigneeId)), onNavEvent = onNavEvent)
    }
}
