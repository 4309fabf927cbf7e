package unnamed

/**
 * Holds only an id, so equality and hashing depend on it alone.
 */
data class AlertContact(
    val id: String
) : ComposableSlot4
