package com.telmelia.feature.home

import kotlinx.coroutines.flow.update

internal class PhoneNumberStateUpdater(private val viewModel: HomeViewModel) {
    suspend fun update() {
        // Atomic copy that clears conversationsLoading and keeps every other field unchanged.
        this.viewModel.state.update {
            currentState ->
            currentState.copy(conversationsLoading = false)
        }
    }
}
