package unnamed

/**
 * Direct phone number data.
 */
data class DirectNumberApiEntity(
    val id: String,
    val userId: String,
    val orgId: String,
    val number: String,
    val createdAt: String,
    val updatedAt: String,
)
