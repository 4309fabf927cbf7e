/*
 * Holds online state and an optional instant until which presence is snoozed.
 */
package unnamed

import kotlin.time.Instant

data class Presence7(
	@JvmField val isOnline: Boolean,
	@JvmField val snoozedUntil: Instant?,
) {
	override fun toString(): String = "Presence1(isOnline=$isOnline, snoozedUntil=$snoozedUntil)"
}
