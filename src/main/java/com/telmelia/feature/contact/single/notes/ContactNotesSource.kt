package com.telmelia.feature.contact.single.notes

import androidx.lifecycle.SavedStateHandle
import com.telmelia.common.MongoObjectId
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.api.workspace.usecase.CreateContactNoteUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase
import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import unnamed.ContactParams6
import unnamed.CreateNoteRequest
import unnamed.MessageWorkspaceModel
import unnamed.UseCaseResult

/**
 * The notes of the contact named by the screen's "contactId" argument: read from the stored
 * contact, and added to it through [createNote], which stores the note and sends it.
 */
class ContactNotesSource(
    private val savedStateHandle: SavedStateHandle,
    private val observeContactById: ObserveContactByIdUseCase,
    private val createNote: CreateContactNoteUseCase,
) {
    private val contactId: String?
        get() = savedStateHandle.get<String>("contactId")

    /**
     * The stored contact's notes in its order, none while the contact is not stored; the store is
     * read on each call (the view model asks with [refresh] true).
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun loadContactNotesFromDB(refresh: Boolean): MessageWorkspaceModel {
        val id = contactId
        @Suppress("UNCHECKED_CAST")
        val contact = if (id == null) null else (observeContactById.observeWithContext(ContactParams6(id), null) as Flow<Contact?>).first()
        return MessageWorkspaceModel(notes = contact?.notes.orEmpty())
    }

    /**
     * Adds a note with [content] and no files to the contact, under a new id; null when the screen
     * names no contact.
     */
    suspend fun createContactNote(content: String): UseCaseResult<Unit>? {
        val id = contactId ?: return null
        return createNote.invokeWithDefaults(
            CreateNoteRequest(parentId = id, id = MongoObjectId().toString(), content = content, files = emptyList())
        )
    }
}
