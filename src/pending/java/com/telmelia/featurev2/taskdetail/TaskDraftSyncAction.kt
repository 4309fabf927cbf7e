/*
 * After a debounce delay, sends the draft title and description to the producer when they differ
 * from the loaded item. On success it logs an event for each changed field and emits TaskParams
 * under ActionKey. On failure it shows a generic error flash message.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.graphql.operation.invoke
import com.telmelia.logging.logger.event.AnalyticsEvent.Type
import com.telmelia.ui.flashmessage.FlashMessageFactory
import kotlinx.coroutines.delay
import unnamed.ActionKey
import unnamed.AppLogger
import unnamed.ResourceStrings
import unnamed.TaskDraft
import unnamed.TaskItem2
import unnamed.TaskParams
import unnamed.TraceableState
import unnamed.UpdateTaskParams
import unnamed.ValueSetter

internal class TaskDraftSyncAction(
    private val producer: TaskDetailStateProducer,
    private val taskId: String,
    private val draftState: TraceableState,
    private val itemState: ValueSetter,
    private val flashState: TraceableState,
) {

    suspend operator fun invoke() {
        // If either the draft or the item is null, the call returns without doing anything.
        val draft = draftState.value as TaskDraft? ?: return
        val item = itemState.value as TaskItem2? ?: return
        // Null item fields count as empty, so a null title matches an empty draft title and
        // nothing is sent.
        if (draft.title == item.title.orEmpty() && draft.description == item.description.orEmpty()) {
            return
        }
        // The delay can be cancelled, so cancelling the calling coroutine here means no update is
        // sent.
        delay(DEFAULT_DEBOUNCE)
        val result = producer.updateTaskState(UpdateTaskParams(taskId, draft.title, draft.description))
        result.onSuccess {
            // Both checks compare with the draft and item read before the delay.
            if (draft.title != item.title.orEmpty()) {
AppLogger.dispatchEvent("task_title_updated", Type.EVENT) { taskId }
            }
            if (draft.description != item.description.orEmpty()) {
AppLogger.dispatchEvent("task_description_updated", Type.EVENT) { taskId }
            }
            producer.dataSource.emit(ActionKey, TaskParams(taskId))
        }.onFailure {
            TaskDetailStateProducer.setFlashMessage(
                flashState,
                FlashMessageFactory.createErrorMessageWithRandomId(ResourceStrings.genericError.value),
            )
        }
    }
}
