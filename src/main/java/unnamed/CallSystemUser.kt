package unnamed

/**
 * The CallActorInfo fragment's `systemUser { __typename id shortName ...SystemUserAvatar }` (CallList's document), as
 * CallSystemUserAdapter reads it (id and shortName required, as
 * IdShortNameAdapter reads a system user's, the avatar fragment as AvatarAdapter reads it).
 */
data class CallSystemUser(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val shortName: String,
    @JvmField val systemUserAvatar: SystemUserAvatar,
)
