/*
 * Holds what one call row displays, including its spam flag and optional secondary info.
 */
package unnamed

data class CallRowState(
    @JvmField
    val id: String,
    val avatar: AvatarState,
    val displayName: String,
    val date: String,
    val callState: CallState,
    val secondaryInfo: SecondaryInfo?,
    val isLikelySpam: Boolean,
)
