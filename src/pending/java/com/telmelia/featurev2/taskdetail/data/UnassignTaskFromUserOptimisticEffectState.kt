/*
 * Optimistic cache update for unassigning a task. invoke keeps the store and variables, and
 * invokeSuspend passes the task id and a null assignee to writeTaskAssignee. The unit argument
 * goes unused.
 */
package com.telmelia.featurev2.taskdetail.data

import unnamed.ContactsRepository
import unnamed.TaskTitleVariables

internal class UnassignTaskFromUserOptimisticEffectState {
    var label: Int = 0
    lateinit var scope: ContactsRepository
    lateinit var effect: TaskTitleVariables

    suspend fun invoke(store: ContactsRepository, params: TaskTitleVariables, unit: Unit?): Unit {
        scope = store
        effect = params
        return invokeSuspend()
    }

    suspend fun invokeSuspend(): Unit {
        val store = scope
        val params = effect
        val repository = params.taskId
        label = 1
        // Removes the assignee from the cached task.
        writeTaskAssignee(store, repository, null)
    }
}
