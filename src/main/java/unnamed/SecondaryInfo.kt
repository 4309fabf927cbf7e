/*
 * Groups a separator icon, an optional avatar and a display name.
 */
package unnamed

data class SecondaryInfo(
    val separatorIcon: SeparatorIcon,
    val avatar: AvatarState?,
    val displayName: String
)
