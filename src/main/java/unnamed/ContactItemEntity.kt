package unnamed

/**
 * One contact item row, where contactId links it to its contact. The three timestamps and
 * templateKey may be null.
 */
data class ContactItemEntity(
    val id: String,
    val contactId: String,
    val createdAt: String?,
    val deletedAt: String?,
    val updatedAt: String?,
    val name: String,
    val templateKey: String?,
    val type: String,
    val value: String?
)
