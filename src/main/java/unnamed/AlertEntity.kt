package unnamed

/**
 * Timestamps, type and level are nullable strings; id and userId are always set.
 */
data class AlertEntity(
    val id: String,
    val userId: String,
    val type: String?,
    val data: UserActivityData,
    val readAt: String?,
    val openedAt: String?,
    val deletedAt: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val level: String?
)
