/*
 * Launches runSaveSnippet in the view model's scope and returns the Job. The Job is cancelled when
 * that scope is cleared.
 */
package com.telmelia.feature.settings.snippet.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.EditSnippetViewModel

class SaveSnippetCallback(private val viewModel: EditSnippetViewModel): () -> Job {
    override fun invoke(): Job {
        return viewModel.viewModelScope.launch {
            viewModel.runSaveSnippet()
        }
    }
}
