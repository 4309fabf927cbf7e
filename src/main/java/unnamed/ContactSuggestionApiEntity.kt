/*
 * Contact suggestion with status, number, and optional name, company and role.
 */
package unnamed

data class ContactSuggestionApiEntity(
    val id: String,
    val status: ContactSuggestionStatus,
    val phoneNumber: String,
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val role: String?
)
