package unnamed

/**
 * Represents a simple contact with minimal information
 */
data class ContactSuggestion7(
    val formattedNumber: String,
    override val isBlocked: Boolean = false,
    override val id: ContactId,
    val initials: ContactInitials,
    val displayName: String?,
    override val pictureUrl: String?,
    override val phoneNumber: PhoneNumberE164,
) : ContactInfo
