package unnamed

/**
 * The CallUserInfo fragment's `user { __typename ...UserAvatarWithoutPresence }` (CallList's document), as
 * CallUserAvatarAdapter reads it (the query's model names it UserAvatar, the build's UI model of
 * that name).
 */
data class CallUserAvatar(
    @JvmField val typename: String,
    @JvmField val userAvatarWithoutPresence: UserAvatarWithoutPresence,
)
