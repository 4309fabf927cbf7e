/*
 * Optimistic cache update that removes a task's due date. invoke stores the store and parameters
 * in fields and runs invokeSuspend. That step writes a TaskDetailDueDate with a null date under
 * the task id, and the unit argument is ignored.
 */
package com.telmelia.featurev2.taskdetail.data

import unnamed.ContactsRepository
import unnamed.TaskDetailDueDate
import unnamed.TaskDueDateWrite
import unnamed.TaskParams7

internal class RemoveTaskDueDateOptimisticEffectState {
    var label: Int = 0
    lateinit var scope: ContactsRepository
    lateinit var effect: TaskParams7

    suspend fun invoke(store: ContactsRepository, params: TaskParams7, unit: Unit?): Unit {
        scope = store
        effect = params
        return invokeSuspend()
    }

    suspend fun invokeSuspend(): Unit {
        val store = scope
        val params = effect
        val repository = params.taskId
        label = 1
        // Clears the due date of the cached task.
        store.write(
            TaskDueDateWrite(),
            repository,
            TaskDetailDueDate(repository, null),
        )
    }
}
