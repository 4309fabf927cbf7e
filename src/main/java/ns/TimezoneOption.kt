package ns

/**
 * A time zone that can be picked: its zone id (as passed on to the server) and its fixed UTC offset label.
 */
data class TimezoneOption(
    val id: String,
    val label: String,
)
