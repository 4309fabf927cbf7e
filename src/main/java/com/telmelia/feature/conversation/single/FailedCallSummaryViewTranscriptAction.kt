/*
 * Requests a transcript for one call by running the transcribe use case with default arguments on
 * the call id wrapped in a ValueBox. A failure sends a generic error event to the view model's
 * event channel.
 */
package com.telmelia.feature.conversation.single

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.Failure
import unnamed.ShowErrorEvent
import unnamed.SuccessResult
import unnamed.ValueBox

internal suspend fun ConversationItemsViewModel.onFailedCallSummaryViewCallTranscript(callId: String) {
    val response = transcribeUseCase.invokeWithDefaults(ValueBox(callId))
    // Only a failure shows an error. Any other response ends silently.
    if (response !is SuccessResult && response is Failure) {
        eventChannel.send(ShowErrorEvent(resourceProvider.getString2(R.string.error_something_went_wrong)))
    }
}
