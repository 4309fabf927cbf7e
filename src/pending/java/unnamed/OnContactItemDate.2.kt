package unnamed

import kotlin.time.Instant

/**
 * Both dateValue and dateTemplate may be null, independently of each other.
 */
internal data class OnContactItemDate(
    val id: String,
    val name: String,
    val dateValue: Instant?,
    val dateTemplate: Keyed?,
)
