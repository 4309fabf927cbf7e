/*
 * Stores a cursor position from the message handler together with the composer's current input
 * text, so it is applied only after a text change produces that same text.
 */
package com.telmelia.feature.contact.single.notes

import kotlinx.coroutines.flow.update
import unnamed.PendingCursorPosition

internal class ContactNotesViewModelHandleInputMessageChange13(
    private val viewModel: ContactNotesViewModel,
) {
    suspend operator fun invoke(cursorPosition: Int) {
        viewModel.draftState.update {
            PendingCursorPosition(
                position = cursorPosition,
                text = viewModel.composerState.value.input.toString(),
            )
        }
    }
}
