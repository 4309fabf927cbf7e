/*
 * Tag click callback that logs an analytics event, then runs onViewCallsWithThisTag with the
 * clicked tag in a coroutine on viewModelScope.
 */
package com.telmelia.feature.conversation.callsummary.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.AiCallSummaryDetailsViewModel
import unnamed.AppLogger

private class TagClickAction(
    private val receiver: AiCallSummaryDetailsViewModel,
) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        AppLogger.logSimpleEvent("view_calls_with_tag_chats_view")
        // This coroutine is cancelled if the view model is cleared before it completes.
        receiver.viewModelScope.launch { onViewCallsWithThisTag(receiver, p0) }
    }
}
