/*
 * Holds one contact note as a StateFlow-backed ContactNoteState that starts with no note. Whatever
 * item the provider passed to setItemProvider delivers is copied into that state.
 */
package com.telmelia.feature.contact.single

import contactdetail.ContactNoteState
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import model.ContactNoteItem

class ContactNoteItemViewModel @AssistedInject constructor(
    @Assisted private val noteId: ContactNoteId,
    private val getContactNoteUseCase: GetContactNoteUseCase,
    private val deleteContactNoteUseCase: DeleteContactNoteUseCase,
    private val updateContactNoteUseCase: DefaultCrmEntityUpdateUseCase<NoteResponse>
) {
    private val fragmentStatePublisher = MutableStateFlow(ContactNoteState(noteItem = null))

    /**
     * The provider is called at once with the update callback and may keep it to push later items.
     * Each delivered item replaces noteItem.
     */
    fun setItemProvider(itemProvider: ((ContactNoteItem) -> Unit) -> Unit) {
        itemProvider(::updateNoteItem)
    }

    private fun updateNoteItem(item: ContactNoteItem) {
        fragmentStatePublisher.update {
            it.copy(noteItem = item)
        }
    }
}
