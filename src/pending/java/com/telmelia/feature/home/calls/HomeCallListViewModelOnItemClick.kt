package com.telmelia.feature.home.calls

import com.telmelia.R
import kotlinx.coroutines.flow.firstOrNull
import unnamed.ActivityId
import unnamed.ActivityRequest
import unnamed.AppLogger
import unnamed.ShowConversationActivity
import unnamed.ShowMessage

internal suspend fun onItemClick(id: String, viewModel: CallListViewModel) {
    // Only the first emission is used; an empty flow or a result without success data takes the
    // error branch.
    val activity = viewModel.userRepository.getCallActivity(
        ActivityRequest(ActivityId(id)),
        null,
    ).firstOrNull()?.successData
    if (activity != null) {
        viewModel.uiEvents.trySend(
            ShowConversationActivity(
                conversationId = activity.conversationId,
                activityId = activity.id,
            ),
        )
    } else {
        // The id is logged here because the user only sees a generic message.
        AppLogger.logError("HomeCallListViewModel -> Activity not found for id $id")
        val errorMessage =
            viewModel.contactRepository.localizeMessage(R.string.error_something_went_wrong)
        viewModel.uiEvents.trySend(ShowMessage(errorMessage))
    }
}
