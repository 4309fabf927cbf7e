/*
 * Tag removal callback that logs an event, clears errorState, then runs onTagRemoved for the tag
 * in a coroutine.
 */
package com.telmelia.feature.conversation.callsummary.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.AiCallSummaryDetailsViewModel
import unnamed.AppLogger

internal class TagRemoveAction(
    private val receiver: AiCallSummaryDetailsViewModel,
) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        AppLogger.logSimpleEvent("remove_tag_chats_view")
        // errorState is cleared synchronously, before the removal work starts.
        receiver.errorState.value = null
        // The work runs on viewModelScope, so it is cancelled when the view model is cleared.
        receiver.viewModelScope.launch { onTagRemoved(receiver, p0) }
    }
}
