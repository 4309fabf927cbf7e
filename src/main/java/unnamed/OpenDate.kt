/*
 * Wraps a single Instant as a DateValue, compared by that Instant.
 */
package unnamed

import kotlin.time.Instant

data class OpenDate(
    val value: Instant,
) : DateValue
