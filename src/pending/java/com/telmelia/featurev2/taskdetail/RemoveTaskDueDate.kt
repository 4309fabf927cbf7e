/*
 * Removes a task's due date by sending TaskParams that carry only the task id, then returns
 * invoke's Result.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.featurev2.taskdetail.data.TaskMutation
import com.telmelia.graphql.operation.invoke
import unnamed.TaskParams

internal suspend fun TaskMutation.removeTaskDueDate(taskId: String): Result<Unit> =
    invoke(TaskParams(taskId))
