/*
 * Wraps the reaction id in the mutation input, sends the remove-reaction mutation, and passes the
 * response to the successOrThrow overload matched by its Data type.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.data

import unnamed.ContactNoteRemoveReactionInput
import unnamed.ContactNoteRemoveReactionMutation
import unnamed.ReactionParams

internal suspend fun ContactNoteOperation.removeContactNoteReactionExecute(
    params: ReactionParams,
) = ContactNoteRemoveReactionInput(params.reactionId)
    .let { client.mutation(ContactNoteRemoveReactionMutation(it)).execute() }
    .successOrThrow()
