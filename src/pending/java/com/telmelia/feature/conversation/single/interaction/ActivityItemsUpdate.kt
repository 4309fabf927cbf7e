/*
 * Rebuilds the action item list for one activity and stores it in view model state together with
 * the current and previous item lists it was built from.
 */
package com.telmelia.feature.conversation.single.interaction

import activity.ActivityEntry
import activityitem.ActivityItem
import businesshours.BusinessHours
import kotlinx.coroutines.flow.update

internal fun updateActivityItems(
    viewModel: ActivityInteractionViewModel,
    activity: ActivityEntry,
    threadItems: List<ActivityItem>?,
    deliveryFailureThreshold: BusinessHours,
    currentItems: List<ActivityItem>,
    previousItems: List<ActivityItem>,
) {
    // MutableStateFlow.update reruns this lambda if state changed concurrently, so
    // buildActivityActionItems may be called more than once per invocation.
    viewModel.state.update { state ->
        val items =
            viewModel.buildActivityActionItems(
                activityId = activity.id,
                threadItems = threadItems,
                settings = viewModel.settingsProvider,
                deliveryFailureThreshold = deliveryFailureThreshold,
                currentItems = currentItems,
                previousItems = previousItems,
            )

        state.copy(
            items = items,
            currentItems = currentItems,
            previousItems = previousItems,
        )
    }
}
