package unnamed

/**
 * Every field except id is nullable. Data-class equality compares all fields, including sharedWith
 * element by element. sharedWith holds the ids the contact is shared with (stored as a JSON list).
 */
data class ContactEntity(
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
    val lastSyncedWithNewSyncParadigm: Long?,
    val fromPublicApi: Boolean?,
    val isEditable: Boolean?)
