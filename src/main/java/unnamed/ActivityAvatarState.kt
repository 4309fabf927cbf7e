/*
 * Pairs a nullable avatar state with a flag for reserving its space.
 */
package unnamed

data class ActivityAvatarState(
    val avatar: AvatarState?,
    val shouldReserveSpace: Boolean,
)
