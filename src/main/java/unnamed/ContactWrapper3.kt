package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of ContactPhoneNumbers as ContactAdapter4 reads it:
 * the nullable `contact`, ContactIdPhoneNumbersAdapter's Contact18.
 */
data class ContactWrapper3(
    @JvmField val contact: Contact18?,
) : Query.Data {
    override fun toString(): String = "Data(contact=$contact)"
}
