/*
 * Suspending effect that builds a TaskDueDateUpdate from the params' task id and due date, then
 * hands it to the repository query with that task id and a new DataFeature key each run.
 */
package com.telmelia.featurev2.tasklist.data

import unnamed.ContactsRepository
import unnamed.DataFeature
import unnamed.TaskDueDateParams
import unnamed.TaskDueDateUpdate

internal val changeTaskDueDateOptimisticEffect: suspend (ContactsRepository, TaskDueDateParams, Unit) -> Unit =
    { repository, input, optimisticResult ->
        val taskId = input.taskId
        val dueDate = input.dueDate
        val key = DataFeature()
        repository.query(key, taskId, TaskDueDateUpdate(taskId, dueDate))
    }
