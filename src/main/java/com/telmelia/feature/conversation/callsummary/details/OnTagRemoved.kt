package com.telmelia.feature.conversation.callsummary.details

import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.CallSummaryDetailsViewModel
import unnamed.DeleteActivityCallLabelParams

/**
 * Takes the label [tagId] off the screen's call (TagRemoveAction's step): the server's
 * `DELETE activity/{id}/labels/{labelId}`, then the stored mark goes.
 */
internal suspend fun onTagRemoved(viewModel: CallSummaryDetailsViewModel, tagId: String) {
    viewModel.summaryUseCase.invokeWithDefaults(DeleteActivityCallLabelParams(viewModel.activityId, tagId))
}
