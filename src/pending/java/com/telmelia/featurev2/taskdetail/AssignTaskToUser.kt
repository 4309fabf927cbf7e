/*
 * Assigns a task to a user by wrapping the task id and the edit action's userId in TaskUserParams,
 * then returning invoke's Result.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.featurev2.taskdetail.data.TaskMutation
import com.telmelia.graphql.operation.invoke
import unnamed.EditAction
import unnamed.TaskUserParams

internal suspend fun TaskMutation.assignTaskToUser(
    taskId: String,
    editAction: EditAction.AssignToUser,
): Result<Unit> =
    invoke(
        TaskUserParams(
            taskId = taskId,
            userId = editAction.userId,
        ),
    )
