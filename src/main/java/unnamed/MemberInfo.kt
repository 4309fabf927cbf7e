package unnamed

/**
 * The workspace member who blocked a number, as the blocklist row shows them:
 * the name and the avatar's key, label and image address.
 */
data class MemberInfo(
    val displayName: String,
    val avatarKey: String,
    val avatarLabel: String,
    val avatarUrl: String?,
)
