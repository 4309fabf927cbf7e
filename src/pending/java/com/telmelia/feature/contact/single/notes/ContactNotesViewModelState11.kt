/*
 * Produces the screen state in two steps while mapping. It writes the send flag back into the view
 * model's composer state flow, then asks the activity item mapper for the note item view models,
 * passing it the view model scope, the contact's notes, accessor functions for stored item view
 * models and callbacks bound to this view model.
 */
package com.telmelia.feature.contact.single.notes

import androidx.lifecycle.viewModelScope
import com.telmelia.feature.legacy.ComposerState
import kotlinx.coroutines.flow.update
import unnamed.ContactIdentity
import unnamed.ContactNotesState
import unnamed.ItemViewModelAccessor
import unnamed.NoteActionCallback
import unnamed.NoteItemAction
import unnamed.NoteItemCallback
import unnamed.NoteItemHandler
import unnamed.ViewModelCallback
import unnamed.ViewModelScope

/**
 * Maps the contact, the scroll position and the composer state to [ContactNotesState], and
 * updates whether sending is enabled.
 */
private class ContactNotesViewModelState11(private val viewModel: ContactNotesViewModel) {
    suspend operator fun invoke(
        contact: ContactIdentity,
        pendingScrollPosition: Int?,
        composerState: ComposerState,
    ): ContactNotesState =
        ContactNotesState(
            itemViewModels = composerState.run {
                // Here input and attachments come from the composerState argument, not from the
                // flow being updated. For example, blank input "  " with no attachments disables
                // sending, while empty input with one attachment enables it.
                viewModel.composerState.update {
                    it.copy(
                        sendMessageEnabled = input.isNotBlank() || attachments.isNotEmpty(),
                    )
                }
                viewModel.activityItemMapper.buildNoteItemViewModels(
                    ViewModelScope(viewModel.viewModelScope),
                    contact.notes,
                    ItemViewModelAccessor.setItemViewModel,
                    ItemViewModelAccessor.getItemViewModel,
                    ItemViewModelAccessor.removeItemViewModel,
                    NoteActionCallback(viewModel, 3),
                    NoteItemCallback(viewModel, 2),
                    NoteItemListener(viewModel, 1),
                    NoteItemAction(viewModel, 0),
                    NoteItemHandler(viewModel),
                    ViewModelCallback(viewModel, 2),
                    NoteItemCallback(viewModel, 0),
                    NoteItemCallback(viewModel, 1),
                )
            },
            pendingScrollPosition = pendingScrollPosition,
        )
}
