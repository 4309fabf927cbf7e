/*
 * Changes who is assigned to one task with an assign or unassign mutation. On success it logs an
 * analytics event with the new and original assignee and then calls delayAndRefresh. On failure it
 * posts an error flash message built from the assigneeFailed template.
 */
package com.telmelia.featurev2.tasklist

import com.telmelia.graphql.operation.invoke
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.ui.flashmessage.createErrorMessageWithRandomId
import unnamed.ChangeAssigneeValue
import unnamed.FlashMessage
import unnamed.FlashMessageTargets
import unnamed.Logger
import unnamed.StateConsumer
import unnamed.StateProvider
import unnamed.TaskAssignUserParameters
import unnamed.TaskUnassignUserParameters

internal suspend fun TaskListStateProducer.changeAssignee(
    assigneeId: String?,
    taskId: String,
    myUserId: String?,
    originalAssigneeId: String?,
    flashMessageConsumer: StateConsumer<FlashMessage?>,
    refreshAndPollingStateProvider: StateProvider<RefreshAndPollingState>,
    errorMessageConsumer: StateConsumer<FlashMessage?>
) {
    // A null assigneeId means unassigning, and the current user's id is sent in that case. If
    // myUserId is also null, the function returns with no mutation, event or message.
    val result = assigneeId?.let {
        assignMutation(TaskAssignUserParameters(taskId, assigneeId))
    } ?: myUserId?.let {
        unassignMutation(TaskUnassignUserParameters(taskId, myUserId))
    } ?: return

    if (result.isSuccess) {
        Logger.trackAnalyticsEvent(
            "task_assignee_changed",
            AnalyticsEvent.Type.EVENT,
            ChangeAssigneeValue(taskId, assigneeId, originalAssigneeId, 3)
        )
        delayAndRefresh(flashMessageConsumer, refreshAndPollingStateProvider)
    } else {
        val errorMessageTemplate = FlashMessageTargets.assigneeFailed.getValue()
        val message: FlashMessage =
            createErrorMessageWithRandomId(errorMessageTemplate)

        // Failures go to errorMessageConsumer. flashMessageConsumer is only passed to
        // delayAndRefresh on the success path.
        errorMessageConsumer.setState(message)
    }
}
