package com.telmelia.feature.status

import kotlinx.coroutines.launch
import unnamed.UserStatus
import androidx.lifecycle.viewModelScope

internal class SetStatusEmojiSelected(private val viewModel: SetStatusViewModel) : (UserStatus) -> Unit {
    /**
     * A preset replaces the whole draft and saves at once, whereas typing only edits the draft.
     */
    override fun invoke(value: UserStatus) {
        viewModel.draftStatus.value = value
        viewModel.state.value.let { uiState ->
            viewModel.viewModelScope.launch {
                viewModel.save(uiState.status)
            }
        }
    }
}
