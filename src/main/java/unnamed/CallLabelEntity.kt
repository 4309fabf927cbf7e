package unnamed

/**
 * No defaults, so callers must pass every field, null where unknown.
 */
data class CallLabelEntity(
    val id: String,
    val name: String?,
    val description: String?,
    val emoji: String?,
    val phoneNumberId: String?,
    val archivedAt: String?,
    val updatedAt: String?
)
