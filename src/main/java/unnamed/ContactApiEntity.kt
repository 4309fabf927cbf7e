package unnamed

/**
 * Class holding Contact data in the format received by the APIs
 */
data class ContactApiEntity(
    val id: String,
    val userId: String?,
    val firstName: String?,
    val lastName: String?,
    val pictureUrl: String?,
    val company: String?,
    val location: String?,
    val role: String?,
    val source: String?,
    val sourceName: String?,
    val sourceUrl: String?,
    val sourceIconUrl: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val orgId: String?,
    val meta: String?,
    val sharedWith: List<String>?,
    val fromPublicApi: Boolean?,
    val isEditable: Boolean?,
    val lastSyncedWithNewSyncParadigm: Long?
)
