package unnamed

/** The `systemUser { id name }` of SystemUserParticipant3 (the ParticipantDisplayNameInfo document). */
data class SystemUserName(
    @JvmField val id: String,
    @JvmField val name: String,
)
