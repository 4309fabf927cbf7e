/*
 * Handles a text change in the composer in two steps: it first settles a pending cursor position,
 * then passes the change and the current view model state to the message handler. A position
 * stored by ContactNotesViewModelHandleInputMessageChange13 is applied only when the new input
 * text equals the text recorded with it. It is then cleared, so each stored position is applied
 * once.
 */
package com.telmelia.feature.contact.single.notes

import kotlinx.coroutines.flow.update
import unnamed.CursorPositionAction
import unnamed.MessageUpdateCallback
import com.telmelia.feature.conversation.WriteMessageHandlerImpl

private class ContactNotesViewModelHandleInputMessageChange1(
    private val viewModel: ContactNotesViewModel,
    private val input: CharSequence?,
    private val start: Int,
    private val before: Int,
    private val count: Int,
) {
    suspend fun run() {
        // A pending position whose text differs is kept and checked again on the next change.
        viewModel.draftState.value?.let { state ->
            if (input?.toString() == state.text) {
                viewModel.eventChannel.send(CursorPositionAction(state.position))
                viewModel.draftState.update { null }
            }
        }

        (viewModel.conversationComposer as WriteMessageHandlerImpl).handleInputMessageChange(
            resourceHelper = viewModel.resourceHelper,
            composerState = viewModel.composerState,
            input = input,
            start = start,
            before = before,
            count = count,
            enrichment = viewModel.enrichment.value,
            draftText = viewModel.draftText.value,
            selectionRange = viewModel.selectionRange.value,
            saveResultId = viewModel.saveResultId.value,
            isSendEnabled = viewModel.isSendEnabled.value,
            updateUntemplatedMessage = MessageUpdateCallback(viewModel, 5),
            updateCursorPosition = ContactNotesViewModelHandleInputMessageChange13(viewModel)::invoke,
        )
    }
}
