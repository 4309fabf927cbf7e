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
import androidx.compose.runtime.setValue
import com.apollographql.apollo.ApolloClient
import com.telmelia.featurev2.taskcreate.data.CreateTask
import com.telmelia.graphql.operation.executeOperation
import kotlinx.coroutines.launch
import unnamed.CreateTaskArgs

/**
 * The task lists' create button and, once pressed, the new task's title with its Create button:
 * the program's CreateTask operation (GraphQL TaskCreate) for the title in [inboxId]'s inbox, then
 * [onCreated]; a task made from a conversation's activity names them ([conversationId],
 * [activityId]). It stands in for the KMP create-task sheet (CreateTaskUiKt, CreateTaskContent: the
 * description, assignee, due date, inbox and conversation pickers, the open-tasks limit dialog),
 * which waits in src/pending on its circuit overlay and picker helpers. A failed create keeps the
 * sheet open.
 */
@Composable
fun NewTaskButton(apolloClient: ApolloClient, inboxId: String?, conversationId: String? = null, activityId: String? = null, onCreated: () -> Unit) {
    val scope = rememberCoroutineScope()
    var title by remember { mutableStateOf<String?>(null) }
    val editing = title
    if (editing == null) {
        Button(onClick = { title = "" }) { Text("New task") }
        return
    }
    Column {
        TextField(editing, onValueChange = { title = it }, label = { Text("Title") })
        Button(enabled = editing.isNotBlank(), onClick = {
            scope.launch {
                val args = CreateTaskArgs(editing, null, null, null, inboxId, conversationId, activityId)
                executeOperation(CreateTask(apolloClient, scope), args).onSuccess {
                    title = null
                    onCreated()
                }
            }
        }) { Text("Create") }
    }
}
