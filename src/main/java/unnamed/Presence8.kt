/*
 * Holds an online flag and an optional snoozedUntil instant.
 */
package unnamed

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Opt-in is required because the Instant type is experimental here.
 */
@OptIn(ExperimentalTime::class)
public data class Presence8(
    @JvmField public val isOnline: Boolean,
    @JvmField public val snoozedUntil: Instant?
) {
	override fun toString(): String = "Presence(isOnline=$isOnline, snoozedUntil=$snoozedUntil)"
}
