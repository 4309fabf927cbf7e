package com.telmelia.feature.settings.snippet.edit

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.flow.update
import unnamed.ShowLoading

/**
 * Loading is only turned off on failure; on success the page closes instead.
 */
internal suspend fun EditSnippetViewModel.runDeleteSnippet() {
    eventChannel.send(ShowLoading(true))

    val snippetId = argsState.snippetId
    if (snippetId == null) {
        Logger.logErrorWithDefaults("EditSnippetViewModel -> no snippet id to delete")
        return
    }

    // The snippet id is sent through updateSnippetUseCase; success closes the page.
    when (invokeWithDefaults(updateSnippetUseCase, ObserveCallParams(snippetId))) {
        is OperationSuccess -> eventChannel.send(ClosePageEvent)
        is OperationFailure -> {
            // Hide the loader before setting the generic error text in loadingState.
            eventChannel.send(ShowLoading(false))
            loadingState.update { stringProvider.getString(R.string.error_something_went_wrong) }
        }
    }
}
