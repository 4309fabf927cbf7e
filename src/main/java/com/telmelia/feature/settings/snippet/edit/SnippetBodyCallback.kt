/*
 * Writes each new body text it receives into the view model's body state.
 */
package com.telmelia.feature.settings.snippet.edit

import unnamed.EditSnippetViewModel

class SnippetBodyCallback(private val viewModel: EditSnippetViewModel): (String) -> Unit {
    override fun invoke(newBody: String) {
        viewModel.bodyState.value = newBody
    }
}
