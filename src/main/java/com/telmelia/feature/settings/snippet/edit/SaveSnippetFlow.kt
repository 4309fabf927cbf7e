/*
 * Saves the edited snippet through createSnippetUseCase with the loading indicator shown. It
 * closes the page on success, or hides the indicator and shows a generic error on failure.
 */
package com.telmelia.feature.settings.snippet.edit

import com.telmelia.R
import com.telmelia.common.MongoObjectId
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.flow.update
import unnamed.ClosePageEvent
import unnamed.EditSnippetViewModel
import unnamed.Failure
import unnamed.Snippet
import unnamed.SuccessResult
import unnamed.ValueBox
import unnamed.ShowLoading

internal suspend fun EditSnippetViewModel.runSaveSnippet() {
    eventChannel.send(ShowLoading(true))

    val existing = titleState.value
    // An existing snippet keeps its id, owner and timestamps. Only name, text and recipients come
    // from the edit state.
    val snippet = if (existing != null) {
        Snippet(
            id = existing.id,
            name = nameState.value,
            text = bodyState.value,
            userId = existing.userId,
            sharedWith = errorState.value,
            updatedAt = existing.updatedAt,
            createdAt = existing.createdAt,
        )
    } else {
        // A new snippet gets a freshly generated object id, no userId, and both timestamps from
        // the view model's clock.
        val id = MongoObjectId().toString()
        Snippet(
            id = id,
            name = nameState.value,
            text = bodyState.value,
            userId = null,
            sharedWith = errorState.value,
            updatedAt = clock.now(),
            createdAt = clock.now(),
        )
    }

    // New and existing snippets both go through the same use case.
    when (createSnippetUseCase.invokeWithDefaults(ValueBox(snippet))) {
        is SuccessResult -> eventChannel.send(ClosePageEvent)
        is Failure -> {
            eventChannel.send(ShowLoading(false))
            loadingState.update { stringProvider.getString2(R.string.error_something_went_wrong) }
        }
    }
}
