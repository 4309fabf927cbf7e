package unnamed

/**
 * The internal constructor limits creation to this module, and text entries may be null.
 */
data class AlertContactNote internal constructor(
    val id: String,
    val text: List<OnStringField?>,
    val author: FromAuthor,
    val contact: ContactNode3,
) : ComposableSlot4
