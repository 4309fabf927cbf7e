/*
 * Sends what the composer holds. It first captures the text and attachments. If the last activity
 * is unread, its id goes to observeMessagesUseCase. The composer state is then cleared, and the
 * captured values are sent.
 */
package com.telmelia.feature.conversation.single

import entities.ReactionId

class OnSendActionClickedAction(private val viewModel: ConversationViewModel) {
    suspend fun invoke() {
        val currentStateFlow = viewModel.sendMessageViewState
        with(currentStateFlow.value) {
            val messageToSend = text.toString()
            val attachments = attachments

            with(viewModel.uiState.value.conversation) {
                this?.lastActivity?.let { callDetails ->
                    callDetails.activity?.let {
                        if (it.isUnread) {
                            viewModel.observeMessagesUseCase.execute(ReactionId(it.id), null)
                        }
                    }
                }
            }

            var oldValue = currentStateFlow.value
            var newValue = oldValue.copy(
                attachments = emptyList(),
                text = "",
            )

            // The loop retries with a fresh copy whenever another writer changed the state after
            // it was read, so the clear is applied to the latest state and never restores a stale
            // snapshot.
            while (!currentStateFlow.compareAndSet(oldValue, newValue)) {
                oldValue = currentStateFlow.value
                newValue = oldValue.copy(
                    attachments = emptyList(),
                    text = "",
                )
            }
            // Sends the values captured before the clear, so emptying the composer does not empty
            // the message.
            viewModel.sendMessage(messageToSend, attachments)
        }
    }
}
