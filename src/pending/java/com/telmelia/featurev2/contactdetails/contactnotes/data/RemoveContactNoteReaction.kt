package com.telmelia.featurev2.contactdetails.contactnotes.data

import com.apollographql.apollo.api.ApolloResponse
import unnamed.ContactNoteRemoveReactionMutation

/**
 * Chosen by overload on the Data type, so each mutation keeps its own check.
 */
internal suspend fun ApolloResponse<ContactNoteRemoveReactionMutation.Data>.successOrThrow() {
    removeContactNoteReactionOrThrow()
}
