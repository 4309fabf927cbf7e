/*
 * Deletes a task and reacts to the outcome. On success it logs a task_deleted event, dispatches,
 * and resolves the session with a DeletedResult. On failure it shows an error flash message. The
 * Result from invoke is returned unchanged.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.featurev2.taskdetail.data.TaskMutation
import com.telmelia.graphql.operation.invoke
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.ui.flashmessage.FlashMessageFactory
import unnamed.AppLogger
import unnamed.DeleteTaskParams
import unnamed.ResourceStrings
import unnamed.StateDispatcher
import unnamed.TaskDetailSession
import unnamed.TraceableState

internal suspend fun TaskMutation.deleteTask(
    taskId: String,
    dispatcher: StateDispatcher,
    session: TaskDetailSession,
    isDeleting: TraceableState,
    flashMessage: TraceableState,
) = invoke(DeleteTaskParams(taskId))
    .onSuccess {
        AppLogger.logEvent(
            "task_deleted",
            AnalyticsEvent.Type.EVENT,
            attributes = { taskId(taskId) },
        )
        dispatcher.dispatch()
        session.resolveItem(TaskDetail.DeletedResult(taskId))
    }
    .onFailure {
        // Clears the deleting flag so the deleting state does not stay set after a failed call.
        isDeleting.update(false)
        flashMessage.setFlashMessage(
            FlashMessageFactory.createErrorMessageWithRandomId(ResourceStrings.errorSomethingLooksOff),
        )
    }
