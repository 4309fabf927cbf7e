package unnamed

import kotlin.time.Instant

/**
 * The instant as the local call tables store it: ISO-8601 in UTC, for example
 * "2026-12-15T09:00:00Z".
 */
fun Instant.format(): String = toString()
