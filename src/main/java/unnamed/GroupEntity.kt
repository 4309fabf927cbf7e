package unnamed

/**
 * Only id is required; every other field may be null, and timestamps are kept as strings.
 */
data class GroupEntity(
    val id: String,
    val orgId: String?,
    val name: String?,
    val symbol: String?,
    val description: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?
)
