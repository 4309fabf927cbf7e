package unnamed

/**
 * Only id, sharedWithV2, phoneNumbers and emails are required. Every other field may be null.
 */
data class Contact(
    val id: String,
    val displayName: String?,
    val firstName: String?,
    val lastName: String?,
    val initials: String?,
    val pictureUrl: String?,
    val company: String?,
    val role: String?,
    val isEditable: Boolean?,
    val source: String?,
    val sourceIconUrl: String?,
    val sourceUrl: String?,
    val createdBy: CreatedByUser?,
    val sharedWithV2: SharedWithV2,
    val phoneNumbers: PhoneNumbers,
    val emails: EmailsTotal
)
