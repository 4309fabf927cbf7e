/*
 * If there is no draft yet, seeds the draft state from the loaded item's title and description.
 * Then it logs task_detail_viewed with the task id.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.logging.logger.event.AnalyticsEvent.Type
import unnamed.AppLogger
import unnamed.TaskDraft
import unnamed.TaskItem2
import unnamed.TraceableState
import unnamed.ValueSetter

internal class TaskViewedAction(
    private val itemState: ValueSetter,
    private val draftState: TraceableState,
    private val taskId: String,
) {

    suspend operator fun invoke() {
        // When there is no item, the call returns before the draft is seeded or the event is
        // logged.
        val item = itemState.value as TaskItem2? ?: return
        // Leaves an existing draft as it is on later calls.
        if (draftState.value == null) {
            draftState.setValueFor(
                TaskDraft(item.title.orEmpty(), item.description.orEmpty()),
                TaskDetailStateProducer.Companion.delegatedProperties[1],
            )
        }

AppLogger.dispatchEvent("task_detail_viewed", Type.EVENT) { taskId }
    }
}
