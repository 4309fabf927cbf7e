package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of ContactVCard (`contact(id:) { ... }`), as its reader ContactAdapter reads it: the one nullable contact,
 * read by UserProfileAdapter as Contact12.
 */
data class ContactResponseData(
    @JvmField val contact: Contact12?,
) : Query.Data {
    override fun toString(): String = "Data(contact=$contact)"
}
