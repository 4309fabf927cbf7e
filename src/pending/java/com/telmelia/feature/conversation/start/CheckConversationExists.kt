/*
 * Checks whether a conversation already exists for the current participants and mirrors the answer
 * into the view model's state and event channel. With no participants it skips the lookup, sends
 * CheckConversationRequest and clears the id; otherwise the result of events() picks a found or a
 * not-found branch.
 */
package com.telmelia.feature.conversation.start

import fr.CheckConversationRequest
import fr.ConversationFoundEvent
import fr.ConversationStartState
import kotlinx.coroutines.flow.update
import mp.ConversationFound
import mp.ConversationNotFound

internal suspend fun NewConversationViewModel.checkConversationExists() {
    if (participants.value.isEmpty()) {
        eventChannel.send(CheckConversationRequest)
        updateState { it.copy(conversationId = null, showContinueConversation = false) }
        return
    }

    // Found fills conversationId, contactFlow and existingConversation from the same conversation;
    // not found clears both and shows the continue option only while inputText is empty.
    when (val result = events()) {
        is ConversationFound -> {
            val conv = result.conversation
            eventChannel.send(ConversationFoundEvent(conv.id))
            updateState {
                it.copy(
                    showContinueConversation = false,
                    contactFlow = conv.id,
                    existingConversation = conv,
                    conversationId = conv.id
                )
            }
        }

        ConversationNotFound -> {
            eventChannel.send(CheckConversationRequest)
            updateState { ctx ->
                ctx.copy(
                    showContinueConversation = inputText.isEmpty(),
                    existingConversation = null,
                    conversationId = null
                )
            }
        }
    }
}

private fun NewConversationViewModel.updateState(transform: (ConversationStartState) -> ConversationStartState) {
    state.update(transform)
}
