package unnamed

/**
 * One row of the `Member` table. Only id and directNumber are required; every other column may be
 * NULL, and the timestamps stay unparsed strings.
 */
data class MemberEntity(
    val id: String,
    val orgId: String?,
    val role: String?,
    val title: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val pictureUrl: String?,
    val status: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val directNumber: String,
    val directNumberId: String?
)
