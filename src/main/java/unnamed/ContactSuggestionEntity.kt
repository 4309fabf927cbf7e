package unnamed

/** One row of `contact_suggestion`: a suggested contact for a phone number, with its review status. */
data class ContactSuggestionEntity(
    @JvmField
    val id: String,
    @JvmField
    val status: String,
    @JvmField
    val phoneNumber: String,
    @JvmField
    val firstName: String?,
    @JvmField
    val lastName: String?,
    @JvmField
    val company: String?,
    @JvmField
    val role: String?,
    @JvmField
    val syncedAt: String?
)
