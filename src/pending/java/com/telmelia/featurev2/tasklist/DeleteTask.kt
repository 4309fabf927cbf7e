package com.telmelia.featurev2.tasklist

import com.telmelia.graphql.operation.withOptimistic
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.ui.flashmessage.FlashMessageFactory
import kotlinx.coroutines.CoroutineScope
import unnamed.AppLogger
import unnamed.ErrorDestinations
import unnamed.ScheduledActionLambda
import unnamed.TaskParams3
import unnamed.TimeoutConfig
import unnamed.TraceableState
import unnamed.ValueProvider8

/**
 * ### Purpose
 * Deletes a task. On success a "task_deleted" event is logged and the list is refreshed;
 * on failure an error flash message is shown.
 *
 * @param repository The repository to delete the task from.
 * @param taskId The ID of the task to delete.
 *
 * @see TaskListStateProducer
 */
internal suspend fun deleteTask(
    repository: TaskListStateProducer,
    taskId: String,
    pageId: String,
    taskKey: String,
    configPoint: CoroutineScope,
    instanceSpan: TraceableState,
    subjectId: String,
    includeFlow: TraceableState,
    includeGroups: ValueProvider8,
) {
    // This uses tag 4 in ScheduledActionLambda, distinct from the 2 and 3 used by the toggle
    // operations.
    withOptimistic(
        repository.showCreateTaskStore,
        TaskParams3(taskId),
        TimeoutConfig.defaultTimeout,
        ScheduledActionLambda(pageId, taskKey, configPoint, instanceSpan, 4),
        {
            // Logging runs before the refresh, so the event is already recorded if the refresh
            // afterwards throws.
            AppLogger.dispatchEvent(
                "task_deleted",
                AnalyticsEvent.Type.EVENT,
                {
                    putValue("taskId", taskId)
                    // subjectId is recorded under the key taskTitle. The event carries only these
                    // two values.
                    putValue("taskTitle", subjectId)
                },
            )
            TaskListStateProducer.delayAndRefresh(
                repository = repository,
                instanceSpan = includeFlow,
                includeGroups = includeGroups,
            )
        },
        {
            // Failure only shows a flash message on instanceSpan. No event is logged and no
            // refresh runs.
            val openInAppMessageTarget = ErrorDestinations.destination.value
            val message =
                FlashMessageFactory
                    .createErrorMessageWithRandomId(openInAppMessageTarget)
            TaskListStateProducer.setFlashMessage(instanceSpan, message)
        },
    )
}
