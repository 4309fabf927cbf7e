/*
 * Carries an enabled flag, an untyped schedule map and an optional timezone.
 */
package unnamed

data class AvailabilityHours(
	@JvmField val enabled: Boolean,
	val schedule: Map<*, *>,
	val timezone: String?,
)
