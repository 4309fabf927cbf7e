/*
 * Immutable contact record. Only id, sharing, phone numbers and emails are non-null; every other
 * field, including the editable flag and the creator, may be null.
 */
package unnamed

data class Contact(
    @JvmField val id: String,
    @JvmField val displayName: String?,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val initials: String?,
    @JvmField val pictureUrl: String?,
    @JvmField val company: String?,
    @JvmField val role: String?,
    @JvmField val isEditable: Boolean?,
    @JvmField val source: String?,
    @JvmField val sourceIconUrl: String?,
    @JvmField val sourceUrl: String?,
    @JvmField val createdBy: CreatedByUser?,
    @JvmField val sharedWithV2: SharedWithV2,
    @JvmField val phoneNumbers: PhoneNumbers,
    @JvmField val emails: EmailsTotal
)
