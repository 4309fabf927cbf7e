/*
 * Writes each new name it receives into the view model's name state.
 */
package com.telmelia.feature.settings.snippet.edit

import unnamed.EditSnippetViewModel

class SnippetNameCallback(private val viewModel: EditSnippetViewModel): (String) -> Unit {
    override fun invoke(newName: String) {
        viewModel.nameState.value = newName
    }
}
