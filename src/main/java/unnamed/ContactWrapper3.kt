package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of ContactPhoneNumbers as the first commit's ContactAdapter4 reads it (its model stands nowhere; written
 * from that adapter): the nullable `contact`, ContactIdPhoneNumbersAdapter's Contact18.
 */
data class ContactWrapper3(
    @JvmField val contact: Contact18?,
) : Query.Data {
    override fun toString(): String = "Data(contact=$contact)"
}
