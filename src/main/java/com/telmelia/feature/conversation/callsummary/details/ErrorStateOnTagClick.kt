/*
 * Tag click callback that logs an analytics event and then stores the clicked tag string as the
 * view model's errorState value.
 */
package com.telmelia.feature.conversation.callsummary.details

import unnamed.AiCallSummaryDetailsViewModel
import unnamed.AppLogger

internal class ErrorStateOnTagClick(
    private val receiver: AiCallSummaryDetailsViewModel,
) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        AppLogger.logSimpleEvent("call_tag_clicked_chats_view")
        receiver.errorState.value = p0
    }
}
