package unnamed

import com.apollographql.apollo.api.Fragment

import kotlin.time.Instant

/** Presence state indicators. */
data class AvatarPresence(
    val isOnline: Boolean,
    val snoozedUntil: Instant?,
) : Fragment.Data
