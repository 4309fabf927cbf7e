/*
 * Click handler that takes the current UI state's status and saves it in a coroutine launched in
 * the view model's scope.
 */
package com.telmelia.feature.status

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class SaveStatusAction(private val viewModel: SetStatusViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.state.value.let { uiState ->
            viewModel.viewModelScope.launch {
                viewModel.save(uiState.status)
            }
        }
    }
}
