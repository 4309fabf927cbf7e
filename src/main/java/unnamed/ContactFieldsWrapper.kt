package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of the ContactFields query (`contact(id:) { id items(...) { pageInfo edges { cursor node } } }`), written from
 * its reader ContactAdapter7 (it named it ContactWrapper, which the build holds for the Contact query's data): the one
 * nullable contact, read by IdItemsSerializer.
 */
data class ContactFieldsWrapper(
    @JvmField val contact: Contact17?,
) : Query.Data {
    override fun toString(): String = "Data(contact=$contact)"
}
