/*
 * Wraps a mutation's ContactDeleteNote result as Apollo Mutation.Data, printed as Data(...).
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class ContactDeleteNoteData(
    @JvmField
    val contactDeleteNote: ContactDeleteNote
): Mutation.Data {
    override fun toString(): String = "Data(contactDeleteNote=$contactDeleteNote)"
}
