package unnamed

import kotlin.time.Instant

/**
 * openedAt is nullable, so an opened alert may carry no timestamp.
 */
data class AlertOpenedState(
    val id: String,
    val openedAt: Instant?,
) : AlertState
