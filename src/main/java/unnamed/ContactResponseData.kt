package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of ContactVCard (`contact(id:) { ... }`), written from its reader ContactAdapter: the one nullable contact,
 * read by UserProfileAdapter as Contact12.
 */
data class ContactResponseData(
    @JvmField val contact: Contact12?,
) : Query.Data {
    override fun toString(): String = "Data(contact=$contact)"
}
