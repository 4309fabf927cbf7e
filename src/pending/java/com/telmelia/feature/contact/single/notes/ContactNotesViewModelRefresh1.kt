package com.telmelia.feature.contact.single.notes

import kotlinx.coroutines.flow.update

/**
 * Rebuilds the note items of the current contact. On the first load it also scrolls to the
 * pending note, if one is set.
 */
private class ContactNotesViewModelRefresh1(private val viewModel: ContactNotesViewModel) {
    suspend fun run() {
        val contact = viewModel.contact.value ?: return
        viewModel.createContactNotesItems(contact)
        // Items are rebuilt on every call. The pending-note scroll runs only on the first call,
        // while the flag is still false.
        if (viewModel.isRefreshing.value) return
        viewModel.isRefreshing.update { true }
        viewModel.pendingDeleteId?.takeIf(String::isNotEmpty)?.run {
            val position = contact.notes.indexOfFirst { it.id == viewModel.pendingDeleteId }
            // An id not found among the notes clears the scroll target.
            viewModel.scrollPosition.update { if (position >= 0) position else null }
        }
    }
}
