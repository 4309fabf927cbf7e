/*
 * Opens sharing by sending the recipient ids from errorState in a ShowShare event, using an empty
 * list when none are set.
 */
package com.telmelia.feature.settings.snippet.edit

import unnamed.EditSnippetViewModel
import unnamed.ShowShare

internal suspend fun EditSnippetViewModel.runShareSnippet() {
    val ids = errorState.value.orEmpty()
    eventChannel.send(ShowShare(ids))
}
