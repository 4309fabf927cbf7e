package unnamed

/**
 * numberValue and numberTemplate may each be null on its own.
 */
data class OnContactItemNumber(
    val id: String,
    val name: String,
    val numberValue: String?,
    val numberTemplate: NumberTemplate2?,
)
