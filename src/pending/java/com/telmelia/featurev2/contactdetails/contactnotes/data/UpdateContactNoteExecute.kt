/*
 * Sends the update-note mutation with the new body wrapped in Present and the note id, then checks
 * the response through the matching successOrThrow overload.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.data

import unnamed.ContactUpdateNoteInput
import unnamed.ContactUpdateNoteMutation
import unnamed.NoteBodyParams
import unnamed.Present

internal suspend fun ContactNoteOperation.updateContactNoteExecute(
    params: NoteBodyParams,
) = ContactUpdateNoteInput(body = Present(params.body), noteId = params.noteId)
    .let { client.mutation(ContactUpdateNoteMutation(it)).execute() }
    .successOrThrow()
