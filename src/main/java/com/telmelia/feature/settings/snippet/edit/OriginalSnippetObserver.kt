/*
 * Applies a loaded snippet to the view model. It stores the snippet in titleState and copies its
 * name, text and sharedWith into the edit flows. It reports not-found when an id was requested but
 * no snippet arrived.
 */
package com.telmelia.feature.settings.snippet.edit

import com.telmelia.R
import kotlinx.coroutines.flow.update
import unnamed.EditSnippetViewModel
import unnamed.Snippet

internal fun EditSnippetViewModel.onOriginalSnippet(snippet: Snippet?) {
    titleState.update { snippet }
    if (snippet == null && argsState.snippetId != null) {
        loadingState.update { stringProvider.getString2(R.string.error_snippet_not_found) }
    }
    if (snippet != null) {
        nameState.update { snippet.name.orEmpty() }
        bodyState.update { snippet.text.orEmpty() }
        errorState.update { snippet.sharedWith }
    }
}
