package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of the ContactFields query (`contact(id:) { id items(...) { pageInfo edges { cursor node } } }`), as
 * its reader ContactAdapter7 reads it (it names it ContactWrapper, which the build holds for the Contact query's data): the one
 * nullable contact, read by IdItemsSerializer.
 */
data class ContactFieldsWrapper(
    @JvmField val contact: Contact17?,
) : Query.Data {
    override fun toString(): String = "Data(contact=$contact)"
}
