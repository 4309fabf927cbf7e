/*
 * Links one contact id to one phone number, both plain strings.
 */
package unnamed

data class ContactPhoneNumberApiEntity(
    val contactId: String,
    val phoneNumber: String
)
