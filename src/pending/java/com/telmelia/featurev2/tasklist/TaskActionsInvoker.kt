/*
 * Acts as a no-argument callback that, when invoked, launches a coroutine in the given scope to
 * show the actions for one task, passing onDismiss along.
 */
package com.telmelia.featurev2.tasklist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ChatListViewModel
import unnamed.Task3

class TaskActionsInvoker(
    private val scope: CoroutineScope,
    private val taskActions: ChatListViewModel,
    private val taskItem: Task3,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch { taskActions.showTaskActions(taskItem, onDismiss) }
    }
}
