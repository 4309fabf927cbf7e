/*
 * Writes the edited body into the cached notes query as a single plain-text segment.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.data

import unnamed.ContactNotePlainText
import unnamed.ContactNotesQuery
import unnamed.ContactsRepository
import unnamed.NoteBodyParams
import unnamed.TextContent

internal suspend fun ContactsRepository.updateContactNoteOptimisticEffect(
    params: NoteBodyParams,
) {
    // When hasMentions is true the right side of && runs and returns early, so no optimistic write
    // happens.
    params.hasMentions && return
    updateContactNote(
        ContactNotesQuery(),
        params.noteId,
        ContactNotePlainText(params.noteId, listOf(TextContent("PlainTextSegment", params.body))),
    )
}
