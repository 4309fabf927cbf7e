/*
 * Gives update-note responses the successOrThrow name by delegating to updateContactNoteOrThrow.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.data

import unnamed.ApolloResponseHolder
import unnamed.ContactUpdateNoteMutation

internal suspend fun ApolloResponseHolder<ContactUpdateNoteMutation.Data>.successOrThrow() {
    updateContactNoteOrThrow()
}
