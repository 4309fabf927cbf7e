package com.telmelia.feature.conversation.single

import com.telmelia.R
import tq.ShowErrorEvent
import xo.TranscriptFailure
import xo.TranscriptSuccess

internal suspend fun ConversationItemsViewModel.onFailedCallSummaryViewCallTranscript(callId: String) {
    val response = sendActivitiesTracker.getTranscript(callId, null)
    // Only a TranscriptFailure shows an error. Any other response ends silently.
    if (response !is TranscriptSuccess && response is TranscriptFailure) {
        eventChannel.send(ShowErrorEvent(resourceProvider.getString(R.string.error_something_went_wrong)))
    }
}
