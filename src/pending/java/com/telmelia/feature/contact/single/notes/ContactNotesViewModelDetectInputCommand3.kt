/*
 * Runs command detection on the composer text at the given cursor range and turns each result into
 * an event on the view model's event channel, in the order the results are returned. It also keeps
 * the view model's command range in step: it is reset to IntRange.EMPTY on a clear and set to the
 * member range when member selection is shown.
 */
package com.telmelia.feature.contact.single.notes

import kotlin.ranges.IntRange
import kotlinx.coroutines.flow.update
import com.telmelia.feature.conversation.WriteMessageHandlerImpl
import unnamed.ClearCommandAction
import unnamed.CommandEmptyResult
import unnamed.DefaultInstanceProvider
import unnamed.DetectedCommand
import unnamed.EmptyCommandAction
import unnamed.ShowInputCommandSelection
import unnamed.ShowMemberSelection
import unnamed.ShowMemberSelectionAction

private class ContactNotesViewModelDetectInputCommand3(
    private val viewModel: ContactNotesViewModel,
    private val text: CharSequence,
    private val cursor: IntRange,
) {
    /**
     * The composer must be a WriteMessageHandlerImpl, because the cast throws for any other type.
     */
    suspend fun run() {
        val emit = viewModel.eventChannel::send
        (viewModel.conversationComposer as WriteMessageHandlerImpl).detectInputCommand(text, cursor).forEach {
            when (it) {
                is CommandEmptyResult -> emit(EmptyCommandAction)
                is DetectedCommand -> emit(ShowInputCommandSelection(it.commands, it.range))
                is DefaultInstanceProvider -> {
                    emit(ClearCommandAction)
                    viewModel.commandRange.update { IntRange.EMPTY }
                }
                is ShowMemberSelection -> {
                    emit(ShowMemberSelectionAction(it.filter))
                    viewModel.commandRange.update { _ -> it.range }
                }
            }
        }
    }
}
