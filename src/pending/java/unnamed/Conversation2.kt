package unnamed

/**
 * name, phoneChannel and mostRecentActivity may be null; participants may be empty.
 */
data class Conversation2(
    val id: String,
    val name: String?,
    val participants: List<ActivityParticipant>,
    val phoneChannel: PhoneChannel?,
    val mostRecentActivity: ActivityEntity?
)
