package unnamed

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The ISO-8601 text form of instants that the API and the local stores exchange, always in UTC
 * (`2024-05-01T10:15:30.123Z`).
 */
@OptIn(ExperimentalTime::class)
object InstantFormatter {
    @JvmStatic
    fun format(instant: Instant): String = instant.toString()

    @JvmStatic
    fun toTimestamp(instant: Instant): String = format(instant)

    /**
     * Reads an ISO-8601 instant; malformed text throws [IllegalArgumentException].
     */
    @JvmStatic
    fun parse(input: String): Instant = Instant.parse(input)

    /**
     * Like [parse], but malformed or missing text gives null.
     */
    @JvmStatic
    fun parseInstant(input: String?): Instant? =
        input?.let { runCatching { Instant.parse(it) }.getOrNull() }

    @JvmStatic
    fun asInstant(input: String?): Instant? = parseInstant(input)
}
