/*
 * Resolves a tapped call row to its stored activity and asks the UI, through uiEvents, to open
 * that activity inside its conversation. When no activity is found, it logs the id and shows a
 * generic error message instead.
 */
package com.telmelia.feature.home.calls

import com.telmelia.R
import kotlinx.coroutines.flow.firstOrNull
import unnamed.ActivityId
import unnamed.AppLogger
import unnamed.ConversationId
import unnamed.ServiceContext
import unnamed.ShowConversationActivity
import unnamed.ShowMessage

internal suspend fun onItemClick(id: String, viewModel: HomeCallListViewModel) {
    val activity = viewModel.userRepository.observeActivity(
        ServiceContext(ServiceContext.Operation.Action, "HomeCallListViewModel_onItemClick"),
        id,
    ).firstOrNull()
    if (activity != null) {
        viewModel.uiEvents.trySend(
            ShowConversationActivity(
                conversationId = ConversationId(activity.conversationId),
                activityId = ActivityId(activity.id),
            ),
        )
    } else {
        AppLogger.logError("HomeCallListViewModel -> Activity not found for id $id")
        val errorMessage =
            viewModel.contactRepository.getString2(R.string.error_something_went_wrong)
        viewModel.uiEvents.trySend(ShowMessage(errorMessage))
    }
}
