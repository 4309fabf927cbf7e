/*
 * Publishes the filter to the task repository under ActionKey.taskFilters, then collects the
 * presenter's shared flow with a DispatchingCollector bound to that filter.
 */
package com.telmelia.featurev2.tasklist

import unnamed.ActionKey
import unnamed.DispatchingCollector
import unnamed.TaskListFilter

private class TaskFilterCollector(
    val presenter: GlobalTaskListPresenter,
    val filter: TaskListFilter
) {
    suspend fun run() {
        presenter.taskRepository.emit(ActionKey.taskFilters, filter)
        presenter.dispatcher.sharedFlow.collect(DispatchingCollector(17, presenter, filter))
    }
}
