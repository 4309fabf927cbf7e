/*
 * Deletes the note from the local repository at once by passing its id as a one-element list.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.data

import unnamed.ContactsRepository
import unnamed.NoteIdParams

internal suspend fun ContactsRepository.deleteContactNoteOptimisticEffect(
    params: NoteIdParams,
) {
    deleteContactNotes(listOf(params.noteId))
}
