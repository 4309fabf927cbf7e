package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of the Contact query (`contact(id:) { ... }`), as its reader ContactJsonAdapter5 reads it: the one nullable
 * contact, read by ContactJsonAdapter3.
 */
data class ContactWrapper(
    @JvmField val contact: Contact?,
) : Query.Data {
    override fun toString(): String = "Data(contact=$contact)"
}
