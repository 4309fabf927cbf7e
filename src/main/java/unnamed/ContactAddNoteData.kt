/*
 * Wraps the contactAddNote field as an Apollo mutation's response data.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class ContactAddNoteData(@JvmField val contactAddNote: ContactAddNote) : Mutation.Data {
    override fun toString(): String = "Data(contactAddNote=$contactAddNote)"
}
