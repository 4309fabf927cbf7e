/*
 * Sends one add-reaction mutation for a note and emoji, then returns the id of the resulting
 * reaction.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.data

import unnamed.ContactNoteAddReactionInput
import unnamed.ContactNoteAddReactionMutation
import unnamed.NoteEmojiParams

internal class AddContactNoteReactionExecution(
    private val reactionInput: NoteEmojiParams,
    private val dataSource: ContactNoteOperation
) {

    suspend operator fun invoke(): String {
        val addReactionsInput = ContactNoteAddReactionInput(
            noteId = reactionInput.noteId,
            emoji = reactionInput.emoji
        )
        // No cache is touched here. Callers receive the id that reactionIdOrThrow takes from the
        // executed mutation's result.
        return dataSource.client.mutation(ContactNoteAddReactionMutation(addReactionsInput))
            .execute()
            .reactionIdOrThrow()
    }
}
