/*
 * Copies the flag into sendMessageViewState through an atomic update, leaving the state's other
 * fields as they are.
 */
package com.telmelia.feature.conversation.single

import kotlinx.coroutines.flow.update

private suspend fun observeIsAIMessageResponseEnabled(
    viewModel: ConversationViewModel,
    isAIMessageResponseEnabled: Boolean
) {
    viewModel.sendMessageViewState.update { it.copy(isAIMessageResponseEnabled = isAIMessageResponseEnabled) }
}
