/*
 * Optimistic cache update for reopening a task. invoke keeps the store and arguments, and
 * invokeSuspend writes a TaskDetailCompletion set to false under the task id. The unit argument is
 * not used, and unlike the link effect there is no refetch path.
 */
package com.telmelia.featurev2.taskdetail.data

import unnamed.ContactsRepository
import unnamed.TaskCompletionWrite
import unnamed.TaskDetailCompletion
import unnamed.TaskIdArgs

internal class ReopenTaskOptimisticEffectState {
    var label: Int = 0
    lateinit var scope: ContactsRepository
    lateinit var effect: TaskIdArgs

    suspend fun invoke(store: ContactsRepository, params: TaskIdArgs, unit: Unit?): Unit {
        scope = store
        effect = params
        return invokeSuspend()
    }

    suspend fun invokeSuspend(): Unit {
        val store = scope
        val params = effect
        val repository = params.taskId
        label = 1
        // Marks the cached task as not completed.
        store.write(
            TaskCompletionWrite(),
            repository,
            TaskDetailCompletion(repository, false),
        )
    }
}
