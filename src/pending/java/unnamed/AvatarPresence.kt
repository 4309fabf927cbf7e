package unnamed

import kotlin.time.Instant

/** Presence state indicators. */
data class AvatarPresence(
    val isOnline: Boolean,
    val snoozedUntil: Instant?,
) : AlertState
