package unnamed

/**
 * name, phoneChannel and mostRecentActivity may be null; participants may be empty.
 */
data class Conversation2(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val participants: List<ActivityParticipant>,
    @JvmField val phoneChannel: PhoneChannel?,
    @JvmField val mostRecentActivity: ActivityEntity?
)
