/*
 * Sets or clears a task's due date with one of two mutations. On success it logs an analytics
 * event tied to the task and conversation and calls delayAndRefresh. On failure it posts a
 * dueDateFailed error message.
 */
package com.telmelia.featurev2.tasklist

import com.telmelia.graphql.operation.invoke
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.ui.flashmessage.createErrorMessageWithRandomId
import kotlin.time.Instant
import unnamed.FlashMessage
import unnamed.FlashMessageTargets
import unnamed.Logger
import unnamed.StateConsumer
import unnamed.StateProvider
import unnamed.TaskActionValue
import unnamed.TaskDueDateParameters
import unnamed.TaskIdParameters

internal suspend fun TaskListStateProducer.changeDueDate(
    dueDate: Instant?,
    taskId: String,
    conversationId: String,
    flashMessageConsumer: StateConsumer<FlashMessage?>,
    refreshAndPollingStateProvider: StateProvider<RefreshAndPollingState>,
    errorMessageConsumer: StateConsumer<FlashMessage?>
) {
    // A null dueDate clears the date through removeDueDateMutation, which needs only the task id.
    val result = if (dueDate != null) {
        dueDateMutation(TaskDueDateParameters(taskId, dueDate))
    } else {
        removeDueDateMutation(TaskIdParameters(taskId))
    }

    if (result.isSuccess) {
        Logger.trackAnalyticsEvent(
            "task_due_date_changed",
            AnalyticsEvent.Type.EVENT,
            TaskActionValue(taskId, conversationId, 12)
        )
        delayAndRefresh(flashMessageConsumer, refreshAndPollingStateProvider)
    } else {
        val errorMessageTemplate =
            FlashMessageTargets.dueDateFailed.getValue()
        val message: FlashMessage =
            createErrorMessageWithRandomId(errorMessageTemplate)

        // The error goes to errorMessageConsumer, not to flashMessageConsumer, which only
        // delayAndRefresh receives.
        errorMessageConsumer.setState(message)
    }
}
