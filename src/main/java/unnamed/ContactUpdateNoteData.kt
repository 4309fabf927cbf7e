package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * The data of ContactUpdateNoteMutation, as ContactUpdateNoteDataAdapter reads it:
 * the required `contactUpdateNote` result, ContactErrorAdapter's ContactError.
 */
data class ContactUpdateNoteData(
    @JvmField val contactUpdateNote: ContactError,
) : Mutation.Data {
    override fun toString(): String = "Data(contactUpdateNote=$contactUpdateNote)"
}
