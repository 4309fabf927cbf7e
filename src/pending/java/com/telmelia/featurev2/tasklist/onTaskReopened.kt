/*
 * Reacts to a task already reopened: it logs an analytics event with the task and conversation
 * ids, then calls delayAndRefresh. No mutation is sent here.
 */
package com.telmelia.featurev2.tasklist

import com.telmelia.logging.logger.event.AnalyticsEvent
import unnamed.FlashMessage
import unnamed.Logger
import unnamed.StateConsumer
import unnamed.StateProvider
import unnamed.TaskActionValue

internal suspend fun TaskListStateProducer.onTaskReopened(
    taskId: String,
    conversationId: String,
    flashMessageConsumer: StateConsumer<FlashMessage?>,
    refreshAndPollingStateProvider: StateProvider<RefreshAndPollingState>
) {
    Logger.trackAnalyticsEvent(
        "task_reopened",
        AnalyticsEvent.Type.EVENT,
        TaskActionValue(taskId, conversationId, 14)
    )
    // The event is logged before this suspending call starts, so it is recorded whatever the
    // refresh then does.
    delayAndRefresh(flashMessageConsumer, refreshAndPollingStateProvider)
}
