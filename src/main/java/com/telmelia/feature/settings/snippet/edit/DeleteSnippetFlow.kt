/*
 * Sends the id from argsState to updateSnippetUseCase with the loading indicator shown. Success
 * closes the page. Failure hides the indicator and publishes a generic error string through
 * loadingState.
 */
package com.telmelia.feature.settings.snippet.edit

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.ClosePageEvent
import unnamed.EditSnippetViewModel
import unnamed.Failure
import unnamed.ShowLoading
import unnamed.SuccessResult
import unnamed.ValueBox

internal suspend fun EditSnippetViewModel.runDeleteSnippet() {
    eventChannel.send(ShowLoading(true))

    val snippetId = argsState.snippetId
    // A missing id ends the call after logging, so no use case runs and no close or error state is
    // sent.
    if (snippetId == null) {
        AppLogger.logError("EditSnippetViewModel -> no snippet id to delete")
        return
    }

    when (updateSnippetUseCase.invokeWithDefaults(ValueBox(snippetId))) {
        is SuccessResult -> eventChannel.send(ClosePageEvent)
        is Failure -> {
            eventChannel.send(ShowLoading(false))
            loadingState.update { stringProvider.getString2(R.string.error_something_went_wrong) }
        }
    }
}
