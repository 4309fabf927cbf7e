/*
 * Clears the edit view model's loading state by setting it to null.
 */
package com.telmelia.feature.settings.snippet.edit

import unnamed.EditSnippetViewModel

class ClearLoadingCallback(private val viewModel: EditSnippetViewModel): () -> Unit {
    override fun invoke() {
        viewModel.loadingState.value = null
    }
}
