package com.telmelia.featurev2.contactdetails.contactnotes.data

import com.apollographql.apollo.api.ApolloResponse
import unnamed.ContactUpdateNoteMutation

/**
 * Chosen by overload on the Data type; this one serves updateContactNoteExecute.
 */
internal suspend fun ApolloResponse<ContactUpdateNoteMutation.Data>.successOrThrow() {
    updateContactNoteOrThrow()
}
