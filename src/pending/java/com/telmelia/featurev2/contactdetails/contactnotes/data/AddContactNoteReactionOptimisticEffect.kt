package com.telmelia.featurev2.contactdetails.contactnotes.data

import unnamed.ContactsRepository
import unnamed.NoteEmojiParams

internal suspend fun addContactNoteReactionOptimisticEffect(
    contactsRepository: ContactsRepository,
    reactionInput: NoteEmojiParams,
    reactionId: String
) {
    // Update the cached contact note with the new reaction
    contactsRepository.updateCachedContactNoteReactions(reactionInput.noteId) {
        // Appends to the end without deduplicating, so the same emoji added twice yields two
        // entries. Null reactions are treated as an empty list.
        val newReactions =
            // 1. Add the new reaction / create the list of reactions if it is empty
            reactions.orEmpty()
                .plus(ContactNoteReaction(id = reactionId, emoji = reactionInput.emoji))
        // 2. Update the reactions in the cached Contact Note
        copy(reactions = newReactions)
    }
}
