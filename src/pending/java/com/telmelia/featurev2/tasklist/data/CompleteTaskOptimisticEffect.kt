/*
 * Suspending effect that first sends a TaskListCompletion marking the task completed through the
 * repository query, then removes the task id only when leavesList is set.
 */
package com.telmelia.featurev2.tasklist.data

import unnamed.ContactsRepository
import unnamed.DataFieldAdapter
import unnamed.TaskLeavesParams
import unnamed.TaskListCompletion

internal val completeTaskOptimisticEffect: suspend (ContactsRepository, TaskLeavesParams, Unit) -> Unit =
    { repository, input, optimisticResult ->
        val taskId = input.taskId
        repository.query(DataFieldAdapter(), taskId, TaskListCompletion(taskId = taskId, isCompleted = true))
        if (input.leavesList) {
            // Runs after the completion query, so with leavesList false the task id is not
            // removed.
            repository.removeAll(setOf(input.taskId))
        }
    }
