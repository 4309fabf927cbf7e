package unnamed

import com.apollographql.apollo.api.Fragment

import kotlin.time.Instant

/** Presence state indicators. */
data class AvatarPresence(
    @JvmField val isOnline: Boolean,
    @JvmField val snoozedUntil: Instant?,
) : Fragment.Data
