/*
 * Dials the conversation's phone number on the view model's scope, but only when the number exists
 * and is callable.
 */
package com.telmelia.feature.conversation.single

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OnCallClickedAction(private val viewModel: ConversationViewModel) {
    suspend fun invoke() {
        val validCall = viewModel.uiState.value.phoneNumber?.isCallable ?: return

        if (validCall) {
            viewModel.viewModelScope.launch {
                dial(viewModel)
            }
        }
    }
}
