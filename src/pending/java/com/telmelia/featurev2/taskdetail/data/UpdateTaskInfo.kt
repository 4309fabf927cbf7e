/*
 * Optimistic effect that passes query a TaskInfoUpdate built from the params' task id, title and
 * description, keyed by that task id.
 */
package com.telmelia.featurev2.taskdetail.data

import unnamed.ContactsRepository
import unnamed.TaskInfoSerializer
import unnamed.TaskInfoUpdate
import unnamed.UpdateTaskParams

internal suspend fun ContactsRepository.updateTaskInfoOptimisticEffect(params: UpdateTaskParams, unit: Unit) {
    val taskId = params.taskId
    val title = params.title
    val description = params.description
    query(TaskInfoSerializer(), taskId, TaskInfoUpdate(taskId, title, description))
}
