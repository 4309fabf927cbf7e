/*
 * Online flag, optional snooze-until time and status symbol, exposed to Java as plain fields
 * without getters.
 */
package unnamed

import kotlin.time.Instant

data class Presence(
    @JvmField val isOnline: Boolean,
    @JvmField val snoozedUntil: Instant?,
    @JvmField val statusSymbol: String?
)
