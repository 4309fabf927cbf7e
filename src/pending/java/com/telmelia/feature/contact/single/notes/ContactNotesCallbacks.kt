/*
 * Packs three notes-screen callbacks into one function object whose kind picks the behavior and
 * how receiver and arg are cast. Kind 0 builds the combined notes state flow, kind 1 launches
 * contact-click handling, and any other kind handles a new composer selection range.
 */
package com.telmelia.feature.contact.single.notes

import androidx.lifecycle.viewModelScope
import com.telmelia.feature.contact.single.ContactFragment
import com.telmelia.feature.legacy.SendMessageViewState
import com.telmelia.logging.performance.trackFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ContactItem
import unnamed.ServiceContext

class ContactNotesCallbacks(
    private val receiver: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts receiver and arg with as, so a kind paired with the wrong receiver or
     * argument type throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val span = arg as ServiceContext
            with(receiver as ContactNotesViewModel) {
                // filterNotNull holds back every emission until a note is selected, and each
                // source is traced under the given span with its own label.
                combine(
                    selectedNote.asStateFlow().filterNotNull().trackFlow("contact", span),
                    editingNoteId.asStateFlow().trackFlow("scrollToPosition", span),
                    composerState.asStateFlow().trackFlow("sendMessageViewState", span),
                    contactNotesStateTransform(this),
                )
            }
        }

        1 -> {
            val contact = arg as ContactItem
            (receiver as ContactNotesViewModel).let { vm ->
                vm.viewModelScope.launch {
                    handleContactClickedBody(contact, vm)
                }
            }
            Unit
        }

        else -> {
            val range = arg as IntRange
            with(receiver as ContactFragment) {
                val viewModel = notesViewModel
                val inputText = (notesViewModel.composerState.value as SendMessageViewState).input
                // The old composer selection must be copied into selectionRange before
                // composerSelection is overwritten, or both would end up holding the new range.
                viewModel.selectionRange.update { viewModel.composerSelection.value }
                viewModel.composerSelection.update { range }
                // Command detection is skipped only for a collapsed 0..0 range with non-empty
                // input; for example 0..0 with "abc" skips, 0..0 with empty input runs, and 3..3
                // runs.
                if (range != 0..0 || inputText.isNullOrEmpty()) {
                    viewModel.viewModelScope.launch {
                        runDetectInputCommand(viewModel, inputText, range)
                    }
                }
            }
        }
    }
}
