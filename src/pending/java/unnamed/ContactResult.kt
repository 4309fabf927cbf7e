/*
 * Pairs a contact with flags for having phone numbers and emails; toString labels it Result.
 */
package unnamed

data class ContactResult(
    val contact: Contact8,
    val hasPhoneNumbers: Boolean,
    val hasEmails: Boolean
) {
    override fun toString(): String =
        "Result(contact=$contact, hasPhoneNumbers=$hasPhoneNumbers, hasEmails=$hasEmails)"
}
