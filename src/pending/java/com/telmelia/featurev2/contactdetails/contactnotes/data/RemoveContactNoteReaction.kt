/*
 * Gives remove-reaction responses the successOrThrow name by delegating to
 * removeContactNoteReactionOrThrow.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.data

import unnamed.ApolloResponseHolder
import unnamed.ContactNoteRemoveReactionMutation

internal suspend fun ApolloResponseHolder<ContactNoteRemoveReactionMutation.Data>.successOrThrow() {
    removeContactNoteReactionOrThrow()
}
