package unnamed

/**
 * A participant's `__typename ...CallUserInfo`, as TypenameAdapter9 reads it.
 */
data class TypenameCallUser(
    @JvmField val typename: String,
    @JvmField val userInfo: CallUserInfo,
)
