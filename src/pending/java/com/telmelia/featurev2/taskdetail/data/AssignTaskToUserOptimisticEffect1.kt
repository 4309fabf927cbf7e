/*
 * Optimistic cache edit for assigning a task: when the store holds an assignee fragment for
 * input.userId, that assignee is written onto the task; otherwise a non-null unit removes the task
 * from operations.taskStore.
 */
package com.telmelia.featurev2.taskdetail.data

import unnamed.AssignTaskInput
import unnamed.AssigneeFragment
import unnamed.CacheEditor

internal suspend fun assignTaskToUserOptimisticEffect(
    modifyResult: CacheEditor,
    input: AssignTaskInput,
    unit: Unit?,
    operations: TaskMutation
) {
    val store = modifyResult.store()

    val str = input.userId
    if (TaskCacheUpdates.hasFragment(store, AssigneeFragment(), str)) {
        TaskCacheUpdates.writeAssignee(modifyResult, input.taskId, str)
    } else if (unit != null) {
        TaskCacheUpdates.removeTask(operations.taskStore, input.taskId)
    }
}
