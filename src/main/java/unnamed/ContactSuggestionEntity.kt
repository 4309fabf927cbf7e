package unnamed

/** One row of `contact_suggestion`: a suggested contact for a phone number, with its review status. */
data class ContactSuggestionEntity(
    val id: String,
    val status: String,
    val phoneNumber: String,
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val role: String?,
    val syncedAt: String?
)
