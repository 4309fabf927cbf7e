/*
 * Writes the given string into the UI state's errorMessage, then sends ConversationSyncedEvent on
 * eventChannel.
 */
package com.telmelia.feature.conversation.single

import conversationui.ConversationSyncedEvent

private class ConversationSyncedHandler(
    private val viewModel: ConversationItemsViewModel
) : (String) -> Unit {
    override fun invoke(audioUrl: String) {
        // The compare-and-set loop retries until the copy lands on an unchanged state.
        while (true) {
            val oldState = viewModel.uiState.value
            val newState = oldState.copy(errorMessage = audioUrl)
            if (viewModel.uiState.compareAndSet(oldState, newState)) break
        }

        viewModel.eventChannel.trySend(ConversationSyncedEvent)
    }
}
