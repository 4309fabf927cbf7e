package unnamed

/**
 * A row of the `PhoneNumber` table: one of the workspace's phone numbers with its settings. Only
 * id, number and voicemail are required; availabilityHours is stored as JSON, and the two
 * recording flags are read and written together as [settings].
 */
data class PhoneNumberEntity(
    val id: String,
    val sid: String?,
    val number: String,
    val name: String?,
    val symbol: String?,
    val role: String?,
    val dnd: Boolean?,
    val timeout: Int?,
    val voicemail: Boolean,
    val voicemailId: String?,
    val awayVoicemailId: String?,
    val availabilityHours: AvailabilityHoursEntity?,
    val createdAt: String?,
    val updatedAt: String?,
    val releasedAt: String?,
    val mutedUntil: String?,
    val forward: String?,
    val ownerId: String?,
    val groupId: String?,
    val dndMessageUrl: String?,
    val voicemailUrl: String?,
    val awayVoicemailUrl: String?,
    val color: String?,
    val settings: PhoneNumberAutoRecordSettings,
)
