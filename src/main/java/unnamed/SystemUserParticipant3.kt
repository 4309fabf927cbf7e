package unnamed

/**
 * The ParticipantDisplayNameInfo fragment's `... on SystemUserParticipant { systemUser { id name } }` branch, which the
 * fragment's model names `SystemUserParticipant` (the build's class of that name holds a SystemUser of id, name,
 * initials and pictureUrl).
 */
data class SystemUserParticipant3(
    @JvmField val systemUser: SystemUserName?,
)
