package unnamed

/**
 * One contact item as the APIs send it (a named, typed value of a contact, optionally made from a
 * template); ContactLocalMapper builds it from a transaction's items and the local data source
 * stores it as a ContactItemEntity row.
 */
data class CallSourceItem(
    val id: String,
    val userId: String?,
    val name: String,
    val type: String,
    val value: String?,
    val updatedAt: String?,
    val templateKey: String?,
    val contactId: String,
    val deletedAt: String?,
)
