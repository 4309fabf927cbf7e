package unnamed

/**
 * The CallActorInfo fragment's `... on SystemUserParticipant { systemUser { ... } }` branch, as SystemUserAdapter4
 * reads it (of CallList's document): the system user, null when absent or errored.
 */
data class SystemUserParticipant2(
    @JvmField val systemUser: CallSystemUser?,
)
