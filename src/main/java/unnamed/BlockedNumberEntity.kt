package unnamed

/**
 * Only id and phoneNumber are required; timestamps stay unparsed nullable strings.
 */
data class BlockedNumberEntity(
    val id: String,
    val phoneNumber: String,
    val userId: String?,
    val createdAt: String?,
    val updatedAt: String?
)
