/*
 * Renames a task by wrapping the task id and new title in TaskTitleParams, then returning the
 * Result from invoke.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.featurev2.taskdetail.data.TaskMutation
import com.telmelia.graphql.operation.invoke
import unnamed.TaskTitleParams

internal suspend fun TaskMutation.updateTaskTitle(
    taskId: String,
    title: String,
): Result<Unit> =
    invoke(
        TaskTitleParams(
            taskId = taskId,
            title = title,
        ),
    )
