/*
 * Updates the note's reactions in the repository at once by handing updateNoteReactions a
 * DispatchingLambda built from the params.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.data

import unnamed.ContactsRepository
import unnamed.DispatchingLambda
import unnamed.ReactionParams

internal suspend fun ContactsRepository.removeContactNoteReactionOptimisticEffect(
    params: ReactionParams,
) {
    updateNoteReactions(
        params.noteId,
        DispatchingLambda(params, 5),
    )
}
