/*
 * Sends a task's completion change through withOptimistic, picking one of two repository
 * operations by the requested state. Both branches have the same shape: the task id and isSelected
 * go into a params object, the default timeout applies, and two lambdas follow. The first
 * refreshes the list through includeFlow, and the second posts an error flash message through
 * instanceSpan. Because the refresh and the error message target different TraceableState values,
 * callers must supply both.
 */
package com.telmelia.featurev2.tasklist

import com.telmelia.graphql.operation.withOptimistic
import com.telmelia.ui.flashmessage.FlashMessageFactory
import kotlinx.coroutines.CoroutineScope
import unnamed.ErrorDestinations
import unnamed.ScheduledActionLambda
import unnamed.TaskLeavesParams
import unnamed.TaskLeavesParams2
import unnamed.TimeoutConfig
import unnamed.TraceableState
import unnamed.ValueProvider8

/**
 * ### Purpose
 * Toggles task completion between completed/reopened.
 *
 * ### Inputs
 * @param completed Desired completion state
 * @param repository Provides the task data sources
 * @param taskId Task to modify
 */
internal suspend fun toggleTaskCompletion(
    completed: Boolean,
    repository: TaskListStateProducer,
    taskId: String,
    isSelected: Boolean,
    orderType: String,
    ansState: String,
    configPoint: CoroutineScope,
    instanceSpan: TraceableState,
    subjectId: String,
    includeFlow: TraceableState,
    includeGroups: ValueProvider8,
) {
    // True uses clearDraftIfEmpty with TaskLeavesParams2 and false uses
    // showEditionSheetAnalyticsName with TaskLeavesParams, each with its own ScheduledActionLambda
    // code.
    if (completed) {
        withOptimistic(
            repository.clearDraftIfEmpty,
            TaskLeavesParams2(taskId, isSelected),
            TimeoutConfig.defaultTimeout,
            ScheduledActionLambda(orderType, ansState, configPoint, instanceSpan, 2),
            {
                // The refresh goes to includeFlow rather than instanceSpan, the same wiring
                // deleteTask uses.
                TaskListStateProducer.delayAndRefresh(
                    repository = repository,
                    instanceSpan = includeFlow,
                    includeGroups = includeGroups,
                )
            },
            {
                // Because this runs inside the lambda, the error destination is read when the
                // lambda runs, not when toggleTaskCompletion is called.
                val openInAppMessageTarget = ErrorDestinations.destination.value
                val message = FlashMessageFactory.createErrorMessageWithRandomId(openInAppMessageTarget)
                TaskListStateProducer.setFlashMessage(instanceSpan, message)
            },
        )
    } else {
        withOptimistic(
            repository.showEditionSheetAnalyticsName,
            TaskLeavesParams(taskId, isSelected),
            TimeoutConfig.defaultTimeout,
            ScheduledActionLambda(orderType, ansState, configPoint, instanceSpan, 3),
            {
                // This is the same refresh as the completed branch; the branches differ only in
                // operation, params type and lambda code.
                TaskListStateProducer.delayAndRefresh(
                    repository = repository,
                    instanceSpan = includeFlow,
                    includeGroups = includeGroups,
                )
            },
            {
                val openInAppMessageTarget = ErrorDestinations.destination.value
                val message = FlashMessageFactory.createErrorMessageWithRandomId(openInAppMessageTarget)
                TaskListStateProducer.setFlashMessage(instanceSpan, message)
            },
        )
    }
}
