package unnamed

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** A user's snooze status (as SnoozeStatusV2Adapter reads it): `isOnline`, and `snoozedUntil`, null when absent or errored. */
@OptIn(ExperimentalTime::class)
data class SnoozeStatusV2(
    @JvmField val isOnline: Boolean,
    @JvmField val snoozedUntil: Instant?,
)
