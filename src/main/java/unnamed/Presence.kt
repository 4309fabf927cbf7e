package unnamed

import kotlin.time.Instant

/**
 * Equality covers all three fields, so a change to statusSymbol alone makes two values differ.
 */
data class Presence(
    val isOnline: Boolean,
    val snoozedUntil: Instant?,
    val statusSymbol: String?
)
