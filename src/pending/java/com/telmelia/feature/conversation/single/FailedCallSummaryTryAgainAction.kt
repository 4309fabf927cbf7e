package com.telmelia.feature.conversation.single

import com.telmelia.R
import tq.ShowErrorEvent
import xo.SummaryFailure
import xo.SummarySuccess

internal suspend fun ConversationItemsViewModel.onFailedCallSummaryTryAgain(callId: String) {
    val response = useCaseProvider.summarize(callId, null)
    // Only a SummaryFailure shows an error. Any other response ends silently.
    if (response !is SummarySuccess && response is SummaryFailure) {
        eventChannel.send(ShowErrorEvent(resourceProvider.getString(R.string.error_something_went_wrong)))
    }
}
