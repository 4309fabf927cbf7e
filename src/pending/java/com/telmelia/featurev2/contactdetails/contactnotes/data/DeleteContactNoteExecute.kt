/*
 * Sends the delete-note mutation and throws a FeatureError when the response reports a failure,
 * returning normally otherwise.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.data

import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import unnamed.ContactDeleteNoteMutation
import unnamed.NoteIdParams
import unnamed.fromErrors
import unnamed.fromException

internal suspend fun ContactNoteOperation.deleteContactNoteExecute(
    params: NoteIdParams,
) {
    var featureError: FeatureError? = null
    client.mutation(ContactDeleteNoteMutation(params.noteId)).execute()
        .let {
            // Data is checked before exception and errors: an error inside the payload becomes
            // UnexpectedError with its message, and a null error leaves featureError null.
            if (it.data != null) {
                it.data!!.contactDeleteNote.run {
                    featureError = if (error != null) UnexpectedError(error!!.message) else null
                }
            } else if (it.exception != null) {
                featureError = FeatureError.fromException(it.exception!!)
            } else {
                featureError = FeatureError.fromErrors(it.errors)
            }
        }
    if(featureError != null) throw featureError!!
}
