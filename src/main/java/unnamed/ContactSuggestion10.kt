/*
 * One contact suggestion, in which every name, company and role field may be null.
 */
package unnamed

data class ContactSuggestion10(
    val id: String,
    val status: ContactSuggestionStatus,
    val phoneNumber: PhoneNumberValue,
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val role: String?,
)
